/*
 * Binds the gift shop's tab layout and back button from the inflated view into GiftShopActivity's
 * fields. findRequiredViewAsType fails if either id is missing or the view has another type, and
 * unbind leaves the fields set.
 */
package com.welmerix.m.konusarakogrenmobil.activity.giftshop.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.welmerix.m.konusarakogrenmobil.R;

public class GiftShopActivity_ViewBinding implements Unbinder {
  public GiftShopActivity_ViewBinding(GiftShopActivity target, View source) {
    target.tabGifts = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tab_gift_shop, "field 'tabGifts'", TabLayout.class);
    target.giftShopBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.gift_shop_back_btn, "field 'giftShopBack'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
