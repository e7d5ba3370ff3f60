/*
 * Callbacks through which the gift detail presenter drives the screen: it fills texts, teacher
 * choices and images, toggles loading, reports errors and opens billing with an order number.
 */
package com.welmerix.m.konusarakogrenmobil.activity.giftdetails.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.TeacherList;

import java.util.List;

public interface GiftDetailsView  {
    void showTitle(String title);
    void showCategoryTitle(String categoryTitle);
    void showDescription(String desc);
    void navigate(String url,boolean from_card, Class nextPage);
    void showError();
    void openBillingPage(String orderNumber);
    void hideLoading();
    void showLoading();
    void showPrice(String price);
    void showTeachers(List<TeacherList> teacherList);
    void showPriceDescription(String priceDescription);
    void showImages(List<String> images);
}
