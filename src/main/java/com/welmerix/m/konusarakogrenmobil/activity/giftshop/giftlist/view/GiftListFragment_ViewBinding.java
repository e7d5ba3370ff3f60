/*
 * Assigns GiftListFragment's empty-state text and gift grid from the inflated view by id, throwing
 * if either is missing or mistyped. Both fields must be set before setupRecyclerView uses
 * mGiftList.
 */
package com.welmerix.m.konusarakogrenmobil.activity.giftshop.giftlist.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class GiftListFragment_ViewBinding implements Unbinder {
  public GiftListFragment_ViewBinding(GiftListFragment target, View source) {
    target.mNoGifts = Utils.findRequiredViewAsType(source, R.id.no_gifts_view, "field 'mNoGifts'", TextView.class);
    target.mGiftList = Utils.findRequiredViewAsType(source, R.id.gift_list, "field 'mGiftList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
