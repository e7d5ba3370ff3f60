/*
 * Callbacks that AdditionalServicesDetailActivity implements so a presenter can drive the detail
 * screen. They cover header and banner, the product list, progress, connection errors, info
 * messages, billing navigation and showing or hiding views by id.
 */
package com.welmerix.m.konusarakogrenmobil.activity.additionalservices.additionalservicesdetail.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.additionaldetailservice.AdditionalProductList;

import java.util.List;

public interface AdditionalServicesDetailView {

    void showHeaderAndBanner(String title, String bannerImageUrl, String description);

    /**
     * closeActivity asks the implementation to finish the screen once the message is dismissed.
     */
    void showInfoDialog(String info, boolean closeActivity);

    void openBillingPage(String orderNumber);

    void showProducts(List<AdditionalProductList> products);

    void hideProgress();

    void showProgress();

    void showConnectionError();

    void setViewVisibility(int id, int visibility);
}
