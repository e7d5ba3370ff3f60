/*
 * Shows each level as a row with an image from a caller-supplied resource array and the level's
 * name. The array is read by the same position as the list, so levelImages must have at least as
 * many entries as levelList; otherwise getView throws ArrayIndexOutOfBoundsException for the later
 * rows.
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
import com.welmerix.m.konusarakogrenmobil.retrofit.services.levellist.LevelList;

import java.util.List;

public class LevelAdapter extends BaseAdapter {

    private final List<LevelList> levelList;
    private final Context context;
    /**
     * Drawable resource ids, matched to levels by index.
     */
    private final int[] levelImages;

    public LevelAdapter(
            Context context, List<LevelList> levelList, int[] levelImages) {
        this.context = context;
        this.levelList = levelList;
        this.levelImages = levelImages;
    }

    @Override
    public int getCount() {
        return levelList.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater mInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call; the recycled view is not reused.
        View v = mInflater.inflate(R.layout.level_item, null);

        LevelList level = getItem(i);

        ImageView imgView = v.findViewById(R.id.level_img);
        imgView.setImageResource(levelImages[i]);

        TextView textView = v.findViewById(R.id.level_text);
        textView.setText(level.getName());

        return v;
    }

    @Override
    public LevelList getItem(int i) {
        return levelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // All rows report id 0.
        return 0;
    }
}
