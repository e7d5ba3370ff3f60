/*
 * Callbacks the Skype account presenter uses to read and fill the username, navigate, and show
 * loading or error UI.
 */
package com.welmerix.m.konusarakogrenmobil.activity.skypeaccount.view;

public interface SkypeAccountView {
    void setSkypeName(String name);
    String getSkypeName();

    void openLessonTime();
    void navigate(String msg, boolean isCloseScreen, Class activityClass);
    void showConnectionError();
    void hideLoading();
    void showLoading();
}
