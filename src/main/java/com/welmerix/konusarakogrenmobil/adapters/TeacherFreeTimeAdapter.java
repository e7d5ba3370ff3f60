/*
 * Lists free lesson times. Each row shows a teacher name and that teacher's lesson-times string
 * from one Time entry. Rows are inflated anew on every getView call, and all rows report id 0.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.getteacherfreetimelist.Time;

import java.util.List;

public class TeacherFreeTimeAdapter extends BaseAdapter {

    private final List<Time> timeList;
    private final Context context;

    public TeacherFreeTimeAdapter(
        Context context, List<Time> timeList) {
        this.context = context;
        this.timeList = timeList;
    }

    @Override
    public int getCount() {
        return timeList.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The recycled view parameter is ignored, so every call builds a new row.
        View v = mInflater.inflate(R.layout.teacher_free_time_list_item,null);

        Time time = getItem(i);

        TextView teacherNameTxtView = v.findViewById(R.id.second_teacher_name);
        TextView hourTxtView = v.findViewById(R.id.second_hour);

        // Both values are set exactly as the Time entry returns them; no formatting happens here.
        hourTxtView.setText(time.getLessonTimes());
        teacherNameTxtView.setText(time.getName());

        return v;
    }

    @Override
    public Time getItem(int i) {
        return timeList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
}
