/*
 * Callbacks of the confirm-code screen: navigation, reading the typed code, opening an activity,
 * loading and error display, and a Context.
 */
package com.welmerix.m.konusarakogrenmobil.activity.confirmcode.view;

import android.content.Context;

import app.base.view.BaseView;

public interface ConfirmCodeView extends BaseView {
    void navigate(String msg, boolean isFinish, Class activityToOpen);
    String getEnteredCode();
    void openActivity(Class cls);
    void showConnectionError();
    void hideLoading();
    void showLoading();
    Context getContext2();
}
