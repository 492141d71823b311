/*
 * Turns one Model into a fixed list of nine heading and value rows (address, prayer method,
 * timezone, pressure, temperature, map image, sea level, link, qibla angle, latitude and
 * longitude) for a ListView-style BaseAdapter. The list is built once in the constructor, and
 * getView then binds each entry to a row_timings view, reusing recycled views through a ViewHolder
 * kept in the view's tag.
 */
package com.solrero.namaz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrero.namaz.R;
import com.solrero.namaz.models.Model;
import com.solrero.namaz.models.MoreInfoClass;

import java.util.ArrayList;

public class MoreInfoAdapter extends BaseAdapter implements View.OnClickListener {

    Context mContext;
    Model model;
    /**
     * Filled only by setValues in the constructor; the order of the add calls is the order of the
     * rows on screen.
     */
    private ArrayList<MoreInfoClass> moreInfoArrayList = new ArrayList<>();
    private int lastPosition = -1;

    public MoreInfoAdapter(Model model, Context context) {
        this.model = model;
        mContext = context;
        // mContext must be assigned first, because setValues reads every heading from its string
        // resources.
        setValues(model);
    }

    private void setValues(Model model) {
        MoreInfoClass moreInfoClass = new MoreInfoClass();
        moreInfoClass.setHeading(mContext.getResources().getString(R.string.text_address));
        // Plain string concatenation writes a null part as the text "null", e.g. city "A", state
        // null and country "C" give "A, null, C".
        moreInfoClass.setValue(model.getCity() + ", " + model.getState() + ", " + model.getCountry());
        moreInfoArrayList.add(moreInfoClass);

        MoreInfoClass moreInfoClass1 = new MoreInfoClass();
        moreInfoClass1.setHeading(mContext.getResources().getString(R.string.text_prayer_method_name));
        moreInfoClass1.setValue(model.getPrayer_method_name());
        moreInfoArrayList.add(moreInfoClass1);

        MoreInfoClass moreInfoClass2 = new MoreInfoClass();
        moreInfoClass2.setHeading(mContext.getResources().getString(R.string.text_timezone));
        // Appending "" turns the value into its string form whatever its type, and a null becomes
        // "null".
        moreInfoClass2.setValue(model.getTimezone() + "");
        moreInfoArrayList.add(moreInfoClass2);

        MoreInfoClass moreInfoClass3 = new MoreInfoClass();
        moreInfoClass3.setHeading(mContext.getResources().getString(R.string.text_pressure));
        // getToday_weather() must return non-null here and for the temperature row, or the
        // constructor throws NullPointerException.
        moreInfoClass3.setValue(model.getToday_weather().getPressure() + "");
        moreInfoArrayList.add(moreInfoClass3);

        MoreInfoClass moreInfoClass4 = new MoreInfoClass();
        moreInfoClass4.setHeading(mContext.getResources().getString(R.string.text_tempreture));
        // Unlike the other rows, the temperature is passed to setValue as returned, without + "".
        moreInfoClass4.setValue(model.getToday_weather().getTemperature());
        moreInfoArrayList.add(moreInfoClass4);

        MoreInfoClass moreInfoClass5 = new MoreInfoClass();
        moreInfoClass5.setHeading(mContext.getResources().getString(R.string.text_map_image));
        moreInfoClass5.setValue(model.getMap_image() + "");
        moreInfoArrayList.add(moreInfoClass5);

        MoreInfoClass moreInfoClass6 = new MoreInfoClass();
        moreInfoClass6.setHeading(mContext.getResources().getString(R.string.text_sea_level));
        moreInfoClass6.setValue(model.getSealevel() + "");
        moreInfoArrayList.add(moreInfoClass6);

        MoreInfoClass moreInfoClass7 = new MoreInfoClass();
        moreInfoClass7.setHeading(mContext.getResources().getString(R.string.text_link));
        moreInfoClass7.setValue(model.getLink() + "");
        moreInfoArrayList.add(moreInfoClass7);

        MoreInfoClass moreInfoClass8 = new MoreInfoClass();
        moreInfoClass8.setHeading(mContext.getResources().getString(R.string.text_qible_direction_angle));
        moreInfoClass8.setValue(model.getQibla_direction() + "");
        moreInfoArrayList.add(moreInfoClass8);

        MoreInfoClass moreInfoClass9 = new MoreInfoClass();
        moreInfoClass9.setHeading(mContext.getResources().getString(R.string.text_lat_long));
        // Latitude and longitude are joined by a comma with no space, e.g. "21.4,39.8".
        moreInfoClass9.setValue(model.getLatitude() + "," + model.getLongitud());
        moreInfoArrayList.add(moreInfoClass9);
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag must hold an Integer position; a null tag throws
        // NullPointerException when unboxed and a tag of another type throws ClassCastException.
        int position = (Integer) v.getTag();
        getItem(position);
    }

    @Override
    public int getCount() {
        return moreInfoArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return moreInfoArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        MoreInfoClass moreInfoClass = (MoreInfoClass) getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        // A new row is inflated and its TextViews looked up only once; recycled rows get the
        // cached ViewHolder back from the tag.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.row_timings, parent, false);
            viewHolder.txtName = convertView.findViewById(R.id.textViewHeading);
            viewHolder.txtValue = convertView.findViewById(R.id.textViewValue);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        lastPosition = position;

        // Both texts are set on every call, so a recycled view never keeps the previous row's
        // heading or value.
        viewHolder.txtName.setText(moreInfoClass.getHeading());

        viewHolder.txtValue.setText(moreInfoClass.getValue());

        return convertView;
    }

    /**
     * Caches the two TextViews of a row so findViewById runs only when the row is first inflated.
     */
    private static class ViewHolder {
        TextView txtName;
        TextView txtValue;
    }
}
