/*
 * Shows a list of GsonAppUserStatus entries, one row each, in the item_app_userstatus layout.
 * getView reuses a row view when it is given one, reading its ViewHolder back from the view tag.
 * It then fills the roll number, the name and a live or offline icon from the entry at that
 * position in the list passed to the constructor.
 */
package adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import talnotra.GsonAppUserStatus;

import com.atmabiyani.R;

import java.util.List;

public class UserStatusAdapter extends ArrayAdapter<GsonAppUserStatus> {

    /**
     * getView indexes this list directly by position, and it is the same list handed to super.
     */
    List<GsonAppUserStatus> objects;
    Context context;
    LayoutInflater inflater;

    public UserStatusAdapter(Context context, int resource, List<GsonAppUserStatus> objects) {
        super(context, resource, objects);
        this.context = context;
        this.objects = objects;
        // The inflater is fetched once here and reused for every new row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_app_userstatus, null);
            mViewHolder = new ViewHolder();
            mViewHolder.img = convertView.findViewById(R.id.img);
            mViewHolder.txtSName = convertView.findViewById(R.id.stdName);
            mViewHolder.txtRoll = convertView.findViewById(R.id.txtRoll);
            // The holder is stored on the view, so a recycled view skips the findViewById lookups.
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        GsonAppUserStatus bean = objects.get(position);
        // A userId of 0 adds a note after the roll number. A roll number of 0 shows " - " in both
        // branches: userId 0 with roll 12 gives "Roll No : 12    User not created yet", while roll
        // 0 gives "Roll No :  - ".
        if (bean.getUserId() == 0) {
            mViewHolder.txtRoll.setText("Roll No : " + (bean.getRollNoNumeric() == 0 ? " - " : bean.getRollNoNumeric() + "    User not created yet"));
        } else {
            mViewHolder.txtRoll.setText("Roll No : " + (bean.getRollNoNumeric() == 0 ? " - " : bean.getRollNoNumeric()));
        }

        // A GCM id longer than 10 characters picks the live icon; a null, empty or shorter id
        // picks offline_g.
        if (bean.getGCMID() != null && bean.getGCMID().length() > 10) {
            mViewHolder.img.setImageResource(R.drawable.live);
        } else {
            mViewHolder.img.setImageResource(R.drawable.offline_g);
        }
        // A null name shows as " - ".
        mViewHolder.txtSName.setText(bean.getStudentName() == null ? " - " : bean.getStudentName());
        return convertView;
    }

    class ViewHolder {
        ImageView img;
        TextView txtRoll, txtSName;
    }


}
