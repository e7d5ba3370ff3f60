/*
 * Callbacks of the email screen: messages, navigation, opening the next activity, loading and
 * error display, and a Context.
 */
package com.welmerix.m.konusarakogrenmobil.activity.email.view;

import android.content.Context;

import app.base.view.BaseView;

public interface EmailView extends BaseView {
    void showMessage(String msg);
    void navigate(String msg, boolean isFinish, Class activityToOpen);
    void showConnectionError();
    void openActivity(Class cls);
    void hideLoading();
    void showLoading();
    Context getContext2();
}
