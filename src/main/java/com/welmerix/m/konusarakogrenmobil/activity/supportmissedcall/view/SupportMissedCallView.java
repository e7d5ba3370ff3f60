/*
 * Operations SupportMissedCallActivity exposes: loading indicator, HTML content, visibility of the
 * button and like section, connection errors and exiting with a message.
 */
package com.welmerix.m.konusarakogrenmobil.activity.supportmissedcall.view;

public interface SupportMissedCallView {
    void showConnectionError();

    void hideLoading();

    void showMessageAndExit(String message);

    void showLoading();

    void setLikeSectionVisibility(int visibility);

    void setButtonVisibility(int visibility);

    void showContent(String text);
}
