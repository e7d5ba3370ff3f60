/*
 * Feeds a ListView of alternative test dates and times, one row per DateAndTimeModel showing its
 * date, its time and a radio-style icon. getView builds a new row from the layout on every call.
 * It reads the selection flag from the item itself, so the adapter keeps no selection state of its
 * own.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmerix.m.konusarakogrenmobil.R;

import app.testtime.data.DateAndTimeModel;

import java.util.List;

public class AlternativeTestTimesAdapter extends BaseAdapter {

    private final Context context;
    private final List<DateAndTimeModel> items;

    public AlternativeTestTimesAdapter(Context context, List<DateAndTimeModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DateAndTimeModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows are addressed only by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listViewItem;

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listViewItem = layoutInflater.inflate(R.layout.alternative_test_times, null);
        DateAndTimeModel dateAndTime = getItem(position);

        ImageView radioButton = listViewItem.findViewById(R.id.radio_button);
        TextView dateTextView = listViewItem.findViewById(R.id.text_view_date);
        TextView hoursTextView = listViewItem.findViewById(R.id.text_view_hours);

        dateTextView.setText(dateAndTime.getDate());
        hoursTextView.setText(dateAndTime.getTime());

        // Items whose isSelected() is true get the active image, and every other item gets the
        // passive image. How many rows look selected depends entirely on the models.
        if(dateAndTime.isSelected())
            radioButton.setImageResource(R.drawable.radio_button_active_blue);
        else
            radioButton.setImageResource(R.drawable.radio_button_passive_blue);

        return listViewItem;
    }

}
