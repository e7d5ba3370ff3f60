/*
 * Callbacks through which the screen shows progress, a connection error and the loaded category
 * list.
 */
package com.welmerix.m.konusarakogrenmobil.activity.giftshop.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model.CategoryList;

import java.util.List;

public interface GiftShopView {

    void showConnectionError();

    void hideProgress();

    void showProgress();

    void showCategories(List<CategoryList> categoryList);


}
