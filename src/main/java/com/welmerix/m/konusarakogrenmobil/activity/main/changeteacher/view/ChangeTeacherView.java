/*
 * Declares what the change-teacher screen must show: teachers, hour options and free lesson times,
 * the remaining rights and description text, the visibility of its two cards, a confirm dialog,
 * loading state and connection errors.
 */
package com.welmerix.m.konusarakogrenmobil.activity.main.changeteacher.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.Teacher;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.getteacherfreetimelist.Time;

import java.util.List;

public interface ChangeTeacherView {

    void showFreeTimes(List<Time> freeTimes);
    void showRights(String rightCount);

    void showTeachers(List<Teacher> teachers);

    /**
     * The visibility values are passed straight to View.setVisibility by
     * ChangeTeacherAndTimeActivity.
     */
    void setDownListVisibility(int visibility);

    void navigate(String s, boolean b, Class cls);

    void showHourOptions(List<String> listHour);

    void setTeacherListVisibility(int visibility);

    void showConfirmDialog(String message, boolean isAnyTimeConflict);

    void showConnectionError();

    void showLoading();

    void hideLoading();

    /**
     * The argument is rendered as the screen's HTML description.
     */
    void showDescription(String description);

    void hideMessage(String s);
}
