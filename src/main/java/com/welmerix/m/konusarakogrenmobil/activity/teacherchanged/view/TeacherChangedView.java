/*
 * Operations TeacherChangedActivity exposes: loading indicator, HTML content, list card
 * visibility, LastChange rows for the adapter, connection errors and exiting with a message.
 */
package com.welmerix.m.konusarakogrenmobil.activity.teacherchanged.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.teacherchanged.LastChange;

import java.util.List;

public interface TeacherChangedView {
    void showConnectionError();
    void hideLoading();
    void showLoading();
    void showMessageAndExit(String message);
    void setCardVisibility(int visibility);
    void showContent(String text);
    void showChanges(List<LastChange> list);
}
