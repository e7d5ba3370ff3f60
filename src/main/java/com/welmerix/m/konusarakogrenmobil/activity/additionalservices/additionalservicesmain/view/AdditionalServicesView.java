/*
 * Callbacks the category screen implements so a presenter can drive it: showing and hiding
 * progress, delivering the loaded category list and reporting connection errors.
 */
package com.welmerix.m.konusarakogrenmobil.activity.additionalservices.additionalservicesmain.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.additionalmainservice.Category;

import java.util.List;

public interface AdditionalServicesView {

    void hideProgress();

    void showProgress();

    void showCategories(List<Category> categories);

    void showConnectionError();
}
