/*
 * Stand-in for the ACProgress dialog library's flower dialog, which no registry here serves: a
 * plain dialog that shows its text in the theme colour. The spin direction and fade colour are
 * taken and not drawn.
 */
package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class ACProgressFlower extends Dialog {

    private ACProgressFlower(Context context, String text, int themeColor) {
        super(context);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(themeColor);
        textView.setPadding(48, 48, 48, 48);
        setContentView(textView);
    }

    public static class Builder {
        private final Context context;
        private String text = "";
        private int themeColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder direction(int direction) {
            return this;
        }

        public Builder themeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder fadeColor(int fadeColor) {
            return this;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(context, text, themeColor);
        }
    }
}
