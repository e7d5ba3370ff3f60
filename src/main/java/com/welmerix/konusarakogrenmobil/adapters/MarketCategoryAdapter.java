/*
 * Shows market categories as rows of a rounded image with a title under it, loading each image
 * with Picasso and passing the tapped category to an OnCategoryClickListener when one is set. The
 * last row gets rounded bottom image corners and a separate title background.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketmain.CategoryList;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MarketCategoryAdapter extends BaseAdapter {

    List<CategoryList> categories;
    Context context;
    OnCategoryClickListener listener;

    public MarketCategoryAdapter(Context context, List<CategoryList> categories) {
        this.context = context;
        this.categories = categories;

    }

    @Override
    public int getCount() {
        // A null category list counts as empty, so the list shows no rows.
        if(this.categories==null){
            return 0;
        }
        return this.categories.size();
    }

    @Override
    public CategoryList getItem(int position) {
        return this.categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        view = layoutInflater.inflate(R.layout.list_market_bottom_item, null);
        final CategoryList category = getItem(position);

        RoundedImageView img = view.findViewById(R.id.imgViewMarketItem);
        TextView txt = view.findViewById(R.id.txtViewMarketItemName);

        if(position == this.categories.size()-1) {
            // Converts 20 dp to pixels and rounds to the nearest value: at density 2.0 that is
            // (int)(40 + 0.5) = 40, and at density 2.625 it is (int)(52.5 + 0.5) = 53.
            int px = (int) (20 * context.getResources().getDisplayMetrics().density + 0.5f);
            // The first two corner radii are 0 and the last two get px, so only the bottom corners
            // of the last row's image are rounded.
            img.setCornerRadius(0, 0, px, px);
            txt.setBackground(context.getResources().getDrawable(R.drawable.market_lesson_name_background));

        }

        Log.d("rotated", "default");
        // Only a non-null, non-empty URL is fetched; a failed fetch ends on the default image
        // through error(), and the callback only logs.
        if(category.getImage() != null && !category.getImage().isEmpty()) {
            Picasso.get().load(category.getImage()).error(R.mipmap.default_image)
                    .into(img, new Callback() {
                        @Override
                        public void onSuccess() {
                            Log.d("rotated", "onsuccess");
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
        } else {

            Picasso.get().load(R.mipmap.default_image).into(img);
            Log.d("rotated", "image null..");
        }

        txt.setText(category.getTitle());

        // The click handler is attached only if listener is non-null when the row is built, so a
        // listener assigned later applies only to rows built after that.
        if(this.listener != null) {
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MarketCategoryAdapter.this.listener.onCategoryClick(category);
                }
            });
        }


        return view;
    }

    /**
     * Receives the CategoryList bound to the tapped image.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(CategoryList item);
    }

}
