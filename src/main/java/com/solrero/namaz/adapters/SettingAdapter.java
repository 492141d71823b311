/*
 * Shows SettingClass entries as rows with heading, value and change texts in a ListView-style
 * BaseAdapter. The caller's list is used directly, so getCount and getView always read its current
 * contents, and recycled row views are reused through a ViewHolder kept in the view's tag.
 */
package com.solrero.namaz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrero.namaz.R;
import com.solrero.namaz.models.SettingClass;

import java.util.ArrayList;

public class SettingAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Replaced by the constructor's argument, which must be non-null because getCount calls size()
     * on it.
     */
    ArrayList<SettingClass> arrayList = new ArrayList<>();
    Context mContext;
    int lastPosition;

    /**
     * Stores the list's reference. Changes made by the caller appear after notifyDataSetChanged.
     */
    public SettingAdapter(ArrayList<SettingClass> arrayList, Context context) {
        this.arrayList = arrayList;
        mContext = context;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it moves with an item when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        SettingClass settingClass = arrayList.get(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        // A row is inflated and its three TextViews looked up only when no recycled view is
        // offered.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.row_setting, parent, false);
            viewHolder.txtName = convertView.findViewById(R.id.textViewHeading);
            viewHolder.txtValue = convertView.findViewById(R.id.textViewValue);
            viewHolder.txtChange = convertView.findViewById(R.id.textViewChange);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        lastPosition = position;

        viewHolder.txtName.setText(settingClass.getHeading());

        viewHolder.txtValue.setText(settingClass.getValue());

        // All three texts are set on every call, so a recycled row shows nothing left over from
        // its previous item.
        viewHolder.txtChange.setText(settingClass.getChange());


        return convertView;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Caches a row's three TextViews so findViewById runs once per inflated row.
     */
    private static class ViewHolder {
        TextView txtName;
        TextView txtValue;
        TextView txtChange;
    }
}
