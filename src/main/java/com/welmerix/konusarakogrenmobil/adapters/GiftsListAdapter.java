/*
 * Drives a RecyclerView of gift shop products. setGifts supplies the product list and a single
 * store name and makes the view rebind every row, and onBindViewHolder fills each row's title,
 * store, price and image. Row clicks reach an OnGiftClickListener set through
 * setOnGiftClickListener.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model.ProductList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GiftsListAdapter extends RecyclerView.Adapter<GiftsListAdapter.ViewHolder> {

  List<ProductList> products;
  String storeName;
  OnGiftClickListener listener;

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    final ProductList product = products.get(position);
    holder.giftName.setText(product.getTitle());
    holder.storeName.setText(storeName);
    // Shows the price followed by the currency text, so a price of 25 shows as "25 TL".
    holder.price.setText(String.format("%s %s", String.valueOf(product.getPrice()), "TL"));

    // The click handler is attached only when a listener exists at bind time; rows bound before
    // the listener was set get it on their next bind.
    if (listener != null) {
      holder.container.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          listener.onGiftClick(product);
        }
      });
    }
    // Picasso loads the image asynchronously into the row's ImageView, and the URL is logged on
    // every bind.
    Picasso.get().load(product.getImage()).into(holder.giftPic);
    Log.wtf("pictures: ", product.getImage());
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gifts_list_item, parent, false);
    ViewHolder viewHolder = new ViewHolder(view);
    return viewHolder;
  }

  @Override
  public int getItemCount() {
    // Before setGifts is called products is null, so the list shows no rows instead of failing.
    return products == null ? 0 : products.size();
  }

  public void setGifts(List<ProductList> products, String storeName) {
    this.products = products;
    this.storeName = storeName;
    notifyDataSetChanged();
  }

  public void setOnGiftClickListener(OnGiftClickListener listener) {
    this.listener = listener;
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    TextView storeName;
    TextView giftName;
    TextView price;
    ImageView giftPic;
    CardView container;

    public ViewHolder(View itemView) {
      super(itemView);
      // Fills the view fields through GiftsListAdapter$ViewHolder_ViewBinding.
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnGiftClickListener {
    void onGiftClick(ProductList product);
  }
}
