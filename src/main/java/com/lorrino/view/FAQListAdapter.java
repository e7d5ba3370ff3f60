/*
 * Turns a list of DataInfo records into styled FAQ rows and filters them in place by a lower-cased
 * search string. The list given to the constructor is shared with ArrayAdapter. filter clears that
 * list and refills it from a copy taken at construction, while getCount and getView read it.
 * Featured entries get a bordered, padded card on white, and the others sit flat on grey with a
 * divider.
 */
package com.lorrino.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrino.network.model.response.DataInfo;

import com.lorrino.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Internal list adapter implementation contained all of FAQ questions
 */
class FAQListAdapter extends ArrayAdapter<DataInfo> {

    private static final String TAG = FAQListAdapter.class.getSimpleName();
    private final Activity activity;
    private final int headColor;
    private final boolean isSearchShow;
    /**
     * This is the same list object passed to super, so the changes filter makes are what
     * ArrayAdapter and getCount see.
     */
    private final List<DataInfo> items;
    /**
     * Copy taken once in the constructor; every filter call rebuilds items from this copy alone.
     */
    private final List<DataInfo> allItems;
    private final int mainColor;
    private final int subColor;
    private DisplayMetrics displayMetrics = new DisplayMetrics();

    FAQListAdapter(Activity context, int textViewResourceId, List<DataInfo> objects, int mainColor, int subColor,
                          int headColor, boolean isSearchShow) {
        super(context, textViewResourceId, objects);
        this.activity = context;
        this.items = objects;
        this.mainColor = mainColor;
        this.subColor = subColor;
        this.headColor = headColor;
        this.isSearchShow = isSearchShow;

        allItems = new ArrayList<>();
        allItems.addAll(items);

        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    /**
     * Empty text restores the full copy. Otherwise an item stays if its title, description or
     * subTitle contains the text, compared in lower case, and an item with any of the three null
     * is left out. Example: "pay" keeps an item titled "Payment" because "payment" contains "pay".
     * notifyDataSetChanged then redraws the list.
     */
    void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        items.clear();
        if (text.length() == 0) {
            items.addAll(allItems);
        } else {
            for (DataInfo item : allItems) {
                if (item.title != null && item.description != null && item.subTitle != null) {
                    if (item.title.toLowerCase(Locale.getDefault()).contains(text) || item.description
                            .toLowerCase(Locale.getDefault()).contains(text) || item.subTitle.toLowerCase(Locale
                            .getDefault()).contains(text)) {
                        items.add(item);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Rows are recycled: a new row is inflated and its child views are cached in a ViewHolder tag,
     * while a reused row reads them back. The first line shows title and the second shows
     * subTitle.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            convertView = inflater.inflate(R.layout.li_item_faq, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) convertView.findViewById(R.id.txt_item_title);
            viewHolder.description = (TextView) convertView.findViewById(R.id.txt_item_description);
            viewHolder.background = (LinearLayout) convertView.findViewById(R.id.lt_item);
            viewHolder.divider = convertView.findViewById(R.id.v_divider);
            viewHolder.wholeItemBackground = (LinearLayout) convertView.findViewById(R.id.lt_whole_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.title.setText(items.get(position).title);
        viewHolder.description.setText(items.get(position).subTitle);

        viewHolder.title.setTextColor(headColor);
        viewHolder.description.setTextColor(subColor);

        viewHolder.divider.setBackgroundColor(mainColor);
        if (position == 0) {
            viewHolder.divider.setVisibility(isSearchShow ? View.VISIBLE : View.GONE);
        }

        // Both branches set the card background, padding, whole-row color and divider visibility,
        // so a recycled row never keeps the previous row's look. Featured sizes scale with
        // density: at 2.0 the stroke is 6 px and the padding is 50 px on each side.
        if (items.get(position).isFeatured == 1) {
            GradientDrawable gd = (GradientDrawable) activity.getResources().getDrawable(R.drawable.li_item_favorite);
            if (gd != null) {
                gd.setStroke((int) (3 * displayMetrics.density), mainColor);
            }
            int p = (int) (25 * displayMetrics.density);
            viewHolder.background.setPadding(p, p, p, p);
            viewHolder.background.setBackgroundDrawable(gd);

            viewHolder.wholeItemBackground.setBackgroundColor(Color.WHITE);
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.background.setBackgroundDrawable(null);
            viewHolder.background.setPadding(0, 0, 0, 0);

            viewHolder.wholeItemBackground.setBackgroundColor(Color.parseColor("#EEEEEE"));
            // The first non-featured row shows its divider only when the search header sits above
            // it.
            viewHolder.divider.setVisibility(position == 0 && !isSearchShow ? View.GONE : View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Holds a row's child views, found once at inflation, so rebinding skips findViewById.
     */
    private static class ViewHolder {
        LinearLayout background;
        TextView description;
        View divider;
        TextView title;
        LinearLayout wholeItemBackground;
    }
}
