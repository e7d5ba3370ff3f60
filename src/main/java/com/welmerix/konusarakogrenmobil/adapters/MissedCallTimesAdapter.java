/*
 * Fills a list of available lesson times with one row per Time, showing the name in one text view
 * and the lesson date with its times in another. Each row is inflated anew rather than reused from
 * convertView.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallemptytimes.Time;

import java.util.List;

public class MissedCallTimesAdapter extends BaseAdapter {

    private final Context context;
    private final List<Time> times;

    public MissedCallTimesAdapter(Context context, List<Time> times) {
        this.context = context;
        this.times = times;
    }

    @Override
    public int getCount() {
        // times must be non-null; its size sets the number of rows.
        return times.size();
    }

    @Override
    public Time getItem(int position) {
        return times.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.list_view_empty_times, null);


        final Time _item = getItem(position);

        TextView emptytimes_teacher;
        TextView emptytimes_saat;
        RelativeLayout mySec;

        emptytimes_teacher = view.findViewById(R.id.emptytimes_teacher);
        emptytimes_saat = view.findViewById(R.id.emptytimes_saat);

        mySec = view.findViewById(R.id.emptytimes_sec);

        emptytimes_teacher.setText(_item.getName());
        // The newline puts the lesson date on one line and the lesson times on the next, inside
        // the same text view.
        emptytimes_saat.setText(_item.getLessonDate() + "\n" +_item.getLessonTimes());




        return view;
    }

}
