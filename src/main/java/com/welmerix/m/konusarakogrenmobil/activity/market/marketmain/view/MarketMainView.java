/*
 * Contract between the market presenter and the screen that lists header categories and
 * categories, shows loading and errors, and starts activities.
 */
package com.welmerix.m.konusarakogrenmobil.activity.market.marketmain.view;

import android.content.Context;
import android.content.Intent;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketmain.CategoryList;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketmain.HeaderCategoryList;

import app.base.view.BasePresenter;

import java.util.List;

public interface MarketMainView extends BasePresenter {

    void showCategories(List<CategoryList> categoryList);

    /**
     * In the fragment this is served by Fragment's own getContext.
     */
    Context getContext();

    void navigateTo(Intent intent);

    void showLoading();

    void showConnectionError();

    void hideLoading();

    /**
     * Receives the header tiles shown in the grid above the category list.
     */
    void showHeaderCategories(List<HeaderCategoryList> headerCategoryList);
}
