/*
 * Shows service categories in a RecyclerView as cards with an image, a title and an optional
 * description, and reports which category was tapped. onCreateViewHolder inflates the
 * additional_services_item layout, and CategoryViewHolder caches its views. onBindViewHolder fills
 * those views and sets the button's click handler for that category. The OnCategoryClickListener
 * given to setOnCategoryClickListener receives the tapped category's id, and it must be set before
 * any button is tapped.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.additionalmainservice.Category;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private List<Category> categories;
    /**
     * Read only at tap time, and null until setOnCategoryClickListener is called.
     */
    OnCategoryClickListener listener;

    public CategoryAdapter(List<Category> categories, Context context) {
        this.categories = categories;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int i) {
        // Final so the click handler captures this category. Rebinding the holder swaps in a
        // handler for the new item.
        final Category category = categories.get(i);

        categoryViewHolder.title.setText(category.getTitle());
        // The description is made visible only when it is non-null and non-empty. Otherwise it
        // is hidden.
        if(category.getDescription() != null && !"".equalsIgnoreCase(category.getDescription())) {
            categoryViewHolder.description.setVisibility(View.VISIBLE);
            categoryViewHolder.description.setText(category.getDescription());
        } else {
            categoryViewHolder.description.setText("");
            categoryViewHolder.description.setVisibility(View.GONE);
        }
        // Picasso shows default_image when a load fails. A null or empty path skips loading,
        // cancels any pending load and clears the image.
        if(category.getImage() != null && !category.getImage().equalsIgnoreCase("")){
            Picasso.get()
                    .load(category.getImage())
                    .error(R.mipmap.default_image)
                    .into(categoryViewHolder.image);
        } else {
            Picasso.get().cancelRequest(categoryViewHolder.image);
            categoryViewHolder.image.setImageDrawable(null);
        }

        categoryViewHolder.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so a tap before a listener is set throws
                // NullPointerException.
                listener.onCategoryClick(category.getId());
            }
        });
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.additional_services_item, viewGroup, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // Returns the list size, so an empty list yields no rows.
        if(categories.size()==0) {
            return 0;
        }
        return categories.size();
    }

    /**
     * Caches the card's views once per inflation, so binding does not look them up again.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView description;
        TextView price;
        Button buyButton;

        CategoryViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageview_additional_image);
            title = itemView.findViewById(R.id.textview_additional_header);
            description = itemView.findViewById(R.id.textview_additional_desc);
            price = itemView.findViewById(R.id.textview_additional_price);
            buyButton = itemView.findViewById(R.id.btn_additional_buy);
        }
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener){
        this.listener = listener;
    }

    /**
     * Callback for taps on a category's button. It receives the category id.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(int id);
    }

}
