/*
 * Callbacks the archive presenter drives: the loading indicator, connection error, navigation, the
 * month's lessons for the day list, and the package list for the spinner.
 */
package com.welmerix.m.konusarakogrenmobil.activity.lessonarchive.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.SpeakingLessonList;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.speakingarchivelist.Lesson;

import java.util.List;

public interface LessonArchiveView {
    public void hideProgress();
    public void showProgress();
    public void showConnectionError();
    public void navigate(String tag, boolean finishMe, Class classToNavigate);
    public void showLessons(List<Lesson> lessonList);
    public void showSpeakingLessonList(List<SpeakingLessonList> lessonsList);
}
