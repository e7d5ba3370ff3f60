/*
 * Callbacks a share-comment presenter uses to show progress, report errors and navigate away from
 * the feedback screen.
 */
package com.welmerix.m.konusarakogrenmobil.activity.sharecomments.view;

public interface UnhappyView {
    void navigate(String message, boolean finishAfter, Class activityClass);
    void showError();

    void hideLoading();

    void showLoading();
}
