/*
 * Binds each AssignmentBean in the list to an item_assignment row, and reuses the rows that
 * ListView hands back. A new row is inflated once, its three TextViews are found and kept in a
 * ViewHolder set as the row's tag, and a recycled row takes them from the tag. Each call then
 * writes the bean's number and name, subject and formatted submission date into them.
 */
package adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import bean.AssignmentBean;

import com.atmabiyani.R;

import common.Common;

import java.util.ArrayList;

/**
 * One row per assignment: its number and name, its subject and its submission date.
 */
public class AssignmentAdapter extends ArrayAdapter<AssignmentBean> {

    /**
     * The same list object that is passed to super, so getView and ArrayAdapter's own count read
     * the same items.
     */
    ArrayList<AssignmentBean> list;
    LayoutInflater inflater;

    public AssignmentAdapter(Context context, ArrayList<AssignmentBean> objects) {
        super(context, R.layout.item_assignment, objects);
        list = objects;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_assignment, null);
            mViewHolder = new ViewHolder();
            mViewHolder.txtName = convertView.findViewById(R.id.txtName);
            mViewHolder.txtSubject = convertView.findViewById(R.id.txtSubject);
            mViewHolder.txtDate = convertView.findViewById(R.id.txtDate);
            // A recycled row carries this tag, which lets it skip the findViewById lookups.
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        AssignmentBean bean = list.get(position);
        // For example, AssignmentNo 3 with name "Essay" shows "3. Essay".
        mViewHolder.txtName.setText(bean.AssignmentNo + ". " + bean.AssignmentName);
        mViewHolder.txtSubject.setText(bean.SubjectName);
        // Shows "Submission Date : " and then the millisecond date, which Common.convertToDate
        // formats as dd/MM/yyyy in the device's time zone.
        mViewHolder.txtDate.setText(Common.getLangString("Submission Date") + " : "
                + Common.convertToDate(bean.SubmissionDate));
        return convertView;
    }

    class ViewHolder {
        TextView txtName, txtSubject, txtDate;
    }
}
