/*
 * Callbacks the support-center presenter uses to deliver sections, report connection errors,
 * toggle loading and return to the main screen. It extends BasePresenter, so implementers also
 * take on its members.
 */
package com.welmerix.m.konusarakogrenmobil.activity.supportcenter.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.SupportSectionModel;

import app.base.view.BasePresenter;

import java.util.List;

public interface SupportCenterView extends BasePresenter {
    void showSections(List<SupportSectionModel> sections);

    void showConnectionError();

    void hideLoading();

    void showLoading();

    void openMainScreen(String msg);

}
