/*
 * Callbacks the gift list presenter uses to deliver products, show the empty state and toggle
 * loading.
 */
package com.welmerix.m.konusarakogrenmobil.activity.giftshop.giftlist.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model.ProductList;

import java.util.List;

public interface GiftListView {
    void showGifts(List<ProductList> gifts);
    void hideLoading();
    void showLoading();
    void showNoGifts();
}
