package com.welmerix.m.konusarakogrenmobil.activity.main.postpone.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.postponeopening.PostponeDateList;

import java.util.List;

/**
 * Defines the callbacks a postpone presenter uses to fill the screen with dates, rights and
 * description text, show or hide loading, and report connection errors or navigate.
 */
public interface PostponeView {

    void showPostponeDates(List<PostponeDateList> postponeDateLists);
    void showRights(String rights);
    void showDescription(String description);

    void showConnectionError();

    void hideProgress();

    void navigate(String message, boolean status, Class clazz);
    void showProgress();
}
