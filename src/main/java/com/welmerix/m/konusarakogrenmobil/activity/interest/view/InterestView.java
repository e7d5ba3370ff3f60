/*
 * Callbacks the interest screen exposes: progress, connection and unknown errors, showing the
 * loaded list, re-enabling input after submit, navigation and opening the thanks screen.
 */
package com.welmerix.m.konusarakogrenmobil.activity.interest.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.interest.InterestList;

import app.base.view.BaseView;

import java.util.List;

public interface InterestView extends BaseView {

    void navigate(String title, boolean isPositiveButton, Class activity);

    void showConnectionError();

    void hideProgress();

    void openThanks(boolean isNetworkConnected);

    void showProgress();

    void showUnknownError();

    void showInterests(List<InterestList> interestLists);

    void enableInteraction();
}
