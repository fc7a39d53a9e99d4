/*
 * Lists ONoticeBean notices, each with a checkbox and a status line, and lets the caller collect
 * the checked ones. Every getView call inflates a fresh item_to_verify_notice_list row. The
 * checkbox listener writes the user's choice into the bean at that position, and getCheckedList
 * later reads those bean flags, so the selection lives in the beans rather than in the views.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import talnotra.ONoticeBean;

import com.atmabiyani.R;

import common.Common;

import java.util.ArrayList;
import java.util.List;

public class VerifyNoticeAdapter extends ArrayAdapter {
    Context context;
    List<ONoticeBean> list;
    /**
     * getCheckedList sets this public flag to true, and nothing in this class sets it back.
     */
    public boolean flag = false;
    /**
     * getCheckedList clears and refills this same list on each call, so a list returned earlier
     * changes on the next call.
     */
    List<ONoticeBean> deleteList;

    List<String> tokenList;

    public VerifyNoticeAdapter(Context context, int resource, List<ONoticeBean> objects) {
        super(context, resource, objects);
        this.context = context;
        list = objects;
        tokenList = new ArrayList<>();
        deleteList = new ArrayList<>();
    }

    /**
     * Sets flag and asks for a redraw, then collects every bean whose isChecked is true, in list
     * order; an empty list gives an empty result.
     */
    public List<ONoticeBean> getCheckedList() {
        flag = true;
        notifyDataSetChanged();

        deleteList.clear();
        for (ONoticeBean bean : list) {
            if (bean.isChecked()) deleteList.add(bean);
        }
        return deleteList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder = new ViewHolder();
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = mInflater.inflate(R.layout.item_to_verify_notice_list, null);

        mViewHolder.txtDate = convertView.findViewById(R.id.NPDate);
        mViewHolder.txtMs = convertView.findViewById(R.id.NMsg);
        mViewHolder.txtStatus = convertView.findViewById(R.id.NStatus);
        mViewHolder.txtTitle = convertView.findViewById(R.id.NTitle);
        mViewHolder.chk = convertView.findViewById(R.id.chk);
        mViewHolder.chk.setChecked(list.get(position).isDeleteFromMobile);
        // position is final, so the listener always updates the bean for the row it was created
        // for.
        mViewHolder.chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.get(position).setChecked(true);
                } else {
                    list.get(position).setChecked(false);
                }
            }
        });


        convertView.setTag(mViewHolder);

        mViewHolder.txtMs.setText(list.get(position).notice);
        mViewHolder.txtTitle.setText(list.get(position).topic);
        mViewHolder.txtDate.setText(Common.getLangString("Date") + " :"
                + Common.convertToDate(list.get(position).publishingDate));


        String text = "";

        // A noticeId above 0 shows "Saved" in green, and 0 or less shows "Pending" in red, with
        // the words taken from Common.getLangString.
        if (list.get(position).noticeId > 0) {
            text = Common.getLangString("Saved");
            mViewHolder.txtStatus.setTextColor(Color.GREEN);
        } else {
            text = Common.getLangString("Pending");
            mViewHolder.txtStatus.setTextColor(Color.RED);
        }

        // A notice marked for deletion overrides that status: the checkbox is hidden and the text
        // turns red, so noticeId 5 with isDeleteFromMobile true shows " Deleting ... " rather than
        // "Saved".
        if (list.get(position).isDeleteFromMobile) {
            mViewHolder.chk.setVisibility(View.GONE);
            text = Common.getLangString("Deleting") + " ... ";
            mViewHolder.txtStatus.setTextColor(Color.RED);
        }


        // Replaces the state set from isDeleteFromMobile with the bean's own checked flag. If the
        // state changes, the listener already attached fires and stores the same value back.
        mViewHolder.chk.setChecked(list.get(position).isChecked());
        mViewHolder.txtStatus.setText(" " + text);
        return convertView;
    }

    public class ViewHolder {
        TextView txtDate, txtTitle, txtStatus, txtMs;
        CheckBox chk;
    }
}
