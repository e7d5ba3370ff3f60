/*
 * Declares the callbacks a market-detail presenter uses to drive its screen: header and product
 * display, seek bar options, loading state, and moves to billing, thanks or error screens;
 * MarketDetailActivity implements all of them.
 */
package com.welmerix.m.konusarakogrenmobil.activity.market.marketdetail.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketdetail.MonthList;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketdetail.ProductList;

import java.util.List;

public interface MarketDetailView {
    void showMessage(String message);
    void showNotice(String notice);
    void closeView();
    void showBillingError(String errorMsg);
    void showLoading();
    void showConnectionError ();
    void showHeader(String header, String banner, String desc);
    void hideLoading();
    /**
     * Receives the id of a newly created order to open billing for.
     */
    void openBilling(String orderId);
    void showProduct (ProductList productList);
    void showMonthOptions(List<com.welmerix.m.konusarakogrenmobil.retrofit.services.marketdetail.MonthList> monthLists);
    /**
     * The list holds the daily minute options for the daily time seek bar.
     */
    void showDailyTimeOptions(List<Integer> dailyList);
    /**
     * Takes the month entry whose gift-month count the labels should show.
     */
    void showGiftMonths(com.welmerix.m.konusarakogrenmobil.retrofit.services.marketdetail.MonthList monthList);
    void navigate(String url, boolean isFinish, Class aClass);
    void showBillingThanks(int fromPage ,String description);
}
