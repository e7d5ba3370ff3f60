/*
 * Lets login logic read the typed email and password and drive progress, errors, the country list
 * and navigation on the login screen without touching its views.
 */
package com.welmerix.m.konusarakogrenmobil.activity.login.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.countrylist.CountryList;

import app.base.view.BaseView;

import java.util.List;

public interface LoginView extends BaseView {

    void openActivity(Class clss);

    void showError(String s);

    void navigate(String s, boolean b, Class cls);

    void showCountries(List<CountryList> countryList);

    void showConnectionError();

    void hideProgress();

    void showProgress();
    String getEmail();

    String getPassword();
}
