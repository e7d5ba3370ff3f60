/*
 * Renders selectable interest rows. Each row loads the item's image with Picasso, shows its
 * Turkish title, and switches its check icon and background according to the item's selected flag.
 * The selection lives in the InterestList objects and the adapter only reads it, so callers change
 * the flag and redraw the list. A new row view is inflated on every getView call.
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
import com.welmerix.m.konusarakogrenmobil.retrofit.services.interest.InterestList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class InterestAdapter extends BaseAdapter {

    private final List<InterestList> interestList;
    private final Context context;

    public InterestAdapter(
            Context context, List<InterestList> interestList) {
        this.context = context;
        this.interestList = interestList;
    }

    @Override
    public int getCount() {
        return interestList.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater mInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and without reusing the recycled view, so each call builds a
        // new row.
        View v = mInflater.inflate(R.layout.interest_item, null);

        InterestList interest = getItem(i);

        ImageView imgView = v.findViewById(R.id.interest_img);
        // A null or empty URL loads the bundled default image directly. A URL that fails to load
        // falls back to the same image through error().
        if(interest.getImage()!=null && !interest.getImage().equalsIgnoreCase("")) {
            Picasso.get().load(interest.getImage()).error(R.mipmap.default_image).into(imgView);
        }
        else
            Picasso.get().load(R.mipmap.default_image).into(imgView);
        
        TextView textView = v.findViewById(R.id.interest_text);
        textView.setText(interest.getTitleTr());

        ImageView clickImg = v.findViewById(R.id.interest_click);

        PercentRelativeLayout layout = v.findViewById(R.id.interest_item_back);
        // Selected rows get the check icon and the button_drawable background, and other rows get
        // the passive icon and item_back. Both branches set both views, so one row's state never
        // carries over to another.
        if(interest.isSelected()){

            Log.d("InterestListAdapter",getItem(i).getId() +". seçildi");
            clickImg.setImageResource(R.drawable.interest_check);

            layout.setBackground(
                    context.getResources().getDrawable(R.drawable.button_drawable));
        }
        else{
            clickImg.setImageResource(R.drawable.interest_passive);
            layout.setBackground(
                    context.getResources().getDrawable(R.drawable.item_back));

        }

        return v;
    }

    @Override
    public InterestList getItem(int i) {
        return interestList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }
}
