/*
 * Renders job rows in a single-choice style. Each row loads the job's image with Picasso, shows
 * its Turkish title, and shows an active or passive radio drawable with a matching background
 * according to the item's selected flag. The adapter only reads that flag from the JobList
 * objects; callers set it and redraw. Each getView call inflates a new row.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.joblist.JobList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class JobAdapter extends BaseAdapter {

    private final List<JobList> jobList;
    private final Context context;

    public JobAdapter(
            Context context, List<JobList> jobList) {
        this.context = context;
        this.jobList = jobList;
    }

    @Override
    public int getCount() {
        return jobList.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater mInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.job_item, null);

        JobList job = getItem(i);

        ImageView imgView = v.findViewById(R.id.job_img);
        // A null or empty image string uses the default image directly, and a failed load falls
        // back to it through error().
        if(job.getImage()!=null && !job.getImage().equalsIgnoreCase("")) {
            Picasso.get().load(job.getImage()).error(R.mipmap.default_image).into(imgView);
        }
        else
            Picasso.get().load(R.mipmap.default_image).into(imgView);

        TextView textView = v.findViewById(R.id.job_text);
        textView.setText(job.getTitleTr());

        ImageView clickImg = v.findViewById(R.id.job_click);

        PercentRelativeLayout layout = v.findViewById(R.id.job_item_back);
        // Both branches set the radio drawable and the background, so every row is drawn fully
        // from its own flag.
        if(job.isSelected()){

            Log.d("JobListAdapter",getItem(i).getId() +". seçildi");
            // The radio state is drawn as the ImageView's background, not as its image source.
            clickImg.setBackground(
                    context.getResources().getDrawable(R.drawable.radio_button_active));
            layout.setBackground(
                    context.getResources().getDrawable(R.drawable.button_drawable));
        }
        else{
            clickImg.setBackground(
                    context.getResources().getDrawable(R.drawable.radio_button_passive));
            layout.setBackground(
                    context.getResources().getDrawable(R.drawable.item_back));

        }

        return v;
    }

    @Override
    public JobList getItem(int i) {
        return jobList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // All rows report id 0.
        return 0;
    }
}
