/*
 * Callbacks through which the lesson-time presenter drives its screen: navigation, connection
 * errors, progress and each day's list of times.
 */
package com.welmerix.m.konusarakogrenmobil.activity.lessontime.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.lessontime.Time;

import java.util.List;

public interface LessonTimeView  {
    void navigate(String message, boolean shouldShowMessage, Class activityToNavigate);
    void showConnectionError();

    void hideProgress();

    void showProgress();

    void showLessonTimes(List<Time> list);
}
