/*
 * Binds the fields of GiftsListAdapter.ViewHolder to the views in a gifts row. ButterKnife.bind
 * finds this class by the holder's binary name plus _ViewBinding, so the $ in the class name has
 * to match the nested class.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class GiftsListAdapter$ViewHolder_ViewBinding implements Unbinder {

  public GiftsListAdapter$ViewHolder_ViewBinding(GiftsListAdapter.ViewHolder target, View source) {
    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type.
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'",
        TextView.class);
    target.giftName = Utils.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'",
        TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'",
        TextView.class);
    target.giftPic = Utils.findRequiredViewAsType(source, R.id.gift_pic, "field 'giftPic'",
        ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'",
        CardView.class);
  }

  /**
   * Leaves the holder's fields set; nothing is released.
   */
  @Override
  public void unbind() {
  }
}
