/*
 * Defines the contract the register presenter uses to read the form's inputs, such as email,
 * phone, country and privacy text, and to drive the screen through loading, error, country picker,
 * message, navigation and privacy-link callbacks.
 */
package com.welmerix.m.konusarakogrenmobil.activity.registernumber.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.MovementMethod;

import app.base.view.BaseView;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.countrylist.CountryList;

import java.util.List;

public interface RegisterNumberView extends BaseView {
    void showLoading();

    String getEmail();

    String getCountryIso();

    String getPhoneNumber();

    CharSequence getPrivacyText();

    String getPhoneCode2();

    void onPasswordCreated(Class clazz);

    void showConnectionError();

    void hideLoading();

    void showCountryPicker(List<CountryList> countryList);

    void showMessage(String message);

    void navigate(String text, boolean isFinish, Class clazz);

    void setPrivacyMovementMethod(MovementMethod linkMovementMethod);

    void setPrivacyText(SpannableStringBuilder spannable);

    Context getActivityContext();
}
