/*
 * Shows the Type text of each VocabBean in an item_vocab_type row, reusing row views together with
 * the ViewHolder kept in their tag.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import bean.VocabBean;

import com.atmabiyani.R;

import java.util.List;

public class VocabTypeAdapter extends ArrayAdapter {

    List<VocabBean> list;
    Context context;

    public VocabTypeAdapter(Context context, int resource, List<VocabBean> objects) {
        super(context, resource, objects);
        this.context = context;
        list = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is looked up again on every call.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder mViewHolder;
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_vocab_type, null);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // The TextView is found again on every call, so recycled rows also pay for this
        // findViewById lookup.
        mViewHolder.txt = convertView.findViewById(R.id.txt);
        mViewHolder.txt.setText(list.get(position).Type);

        return convertView;
    }

    class ViewHolder {
        TextView txt;
    }
}
