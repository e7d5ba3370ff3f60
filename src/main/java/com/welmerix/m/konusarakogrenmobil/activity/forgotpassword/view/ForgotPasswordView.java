/*
 * Callbacks of the forgot-password screen, implemented by ForgotPasswordActivity; showCountries
 * opens the country picker and hideLoading closes the loading indicator.
 */
package com.welmerix.m.konusarakogrenmobil.activity.forgotpassword.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.countrylist.CountryList;

import java.util.List;

public interface ForgotPasswordView {

    String getPhoneNumber();
    void showLoading();
    void navigate(String s,boolean res,Class cls);

    void showConnectionError();
    void showCountries( List<CountryList> countriesList);
    void hideLoading();

}
