/*
 * Shows a list of add-on products in a RecyclerView, one card per product with an image, a title,
 * an optional description, the price with its currency symbol and a buy area. onCreateViewHolder
 * inflates the card, and AdditionalViewHolder looks up its views once. onBindViewHolder then fills
 * those views for the product at a position and wires up the buy area. A tap passes the bound
 * product's id to the OnBuyClickListener given to setBuyListener, so that listener must be set
 * before any row can be tapped.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.additionaldetailservice.AdditionalProductList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdditionalServicesAdapter extends RecyclerView.Adapter<AdditionalServicesAdapter.AdditionalViewHolder> {
    /**
     * Kept as the same list object passed to the constructor. Changes the owner makes to it show
     * on screen only after the adapter is notified.
     */
    private List<AdditionalProductList> products;
    private OnBuyClickListener buyListener;

    public AdditionalServicesAdapter(List<AdditionalProductList> products, Context context) {
        this.products = products;
    }

    @Override
    public void onBindViewHolder(AdditionalViewHolder additionalViewHolder, final int i) {
        // Final so the click handler below captures the item bound now. When the holder is
        // rebound, the handler is replaced with one for the new item.
        final AdditionalProductList product = products.get(i);
        additionalViewHolder.title.setText(product.getTitle());
        // The description is made visible only when it is non-null and non-empty. Otherwise it is
        // cleared and hidden.
        if (product.getDescription() != null && !"".equalsIgnoreCase(product.getDescription())) {
            additionalViewHolder.description.setVisibility(View.VISIBLE);
            additionalViewHolder.description.setText(product.getDescription());
        } else {
            additionalViewHolder.description.setText("");
            additionalViewHolder.description.setVisibility(View.GONE);
        }
        // Joins price and symbol with one space. For example, price 25 and symbol "$" show as "25
        // $".
        additionalViewHolder.price.setText(product.getPrice() + " " + product.getCurrencySymbol());
        // Picasso loads asynchronously and shows default_image if the load fails. A null or empty
        // path skips loading, cancels any pending load and clears the image.
        if (product.getImage() != null && !product.getImage().equalsIgnoreCase("")) {
            Picasso.get()
                    .load(product.getImage())
                    .error(R.mipmap.default_image)
                    .into(additionalViewHolder.image);
        } else {
            Picasso.get().cancelRequest(additionalViewHolder.image);
            additionalViewHolder.image.setImageDrawable(null);
        }

        additionalViewHolder.buyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // buyListener is read at tap time with no null check, so setBuyListener must run
                // before the user taps a buy area.
                buyListener.onBuyClick(product.getId());
            }
        });
    }

    @Override
    public AdditionalViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.additional_services_detail_item, viewGroup, false);
        return new AdditionalViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // Returns the list size, so an empty list gives zero rows.
        if (products.size() == 0) {
            return 0;
        }
        return products.size();
    }

    /**
     * Caches the card's views, looked up once per inflated card, so binding does not search the
     * view tree again.
     */
    class AdditionalViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView description;
        TextView price;
        RelativeLayout buyLayout;

        AdditionalViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageview_additional_image);
            title = itemView.findViewById(R.id.textview_additional_header);
            description = itemView.findViewById(R.id.textview_additional_desc);
            price = itemView.findViewById(R.id.textview_additional_price);
            buyLayout = itemView.findViewById(R.id.relativelayout_additional_buy);
        }
    }

    public void setBuyListener(OnBuyClickListener listener){
        this.buyListener = listener;
    }

    /**
     * Receives the id of the product whose buy area was tapped.
     */
    public interface OnBuyClickListener{
        void onBuyClick(int id);
    }
}
