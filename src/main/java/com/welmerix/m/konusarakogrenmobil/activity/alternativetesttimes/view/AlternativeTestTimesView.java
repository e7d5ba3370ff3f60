/*
 * Contract the alternative-slot presenter uses to drive the activity: progress and error display,
 * delivery of slot lists, reading the chosen slot and the change count, and leaving for the name
 * screen.
 */
package com.welmerix.m.konusarakogrenmobil.activity.alternativetesttimes.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.EmptyTimeList;

import app.testtime.data.DateAndTimeModel;

import java.util.List;

public interface AlternativeTestTimesView {

    void navigate(String name, boolean flag, Class destination);
    void showConnectionError();
    void hideProgress();
    void showProgress();
    void setEmptyTimes(List<EmptyTimeList> emptyTimes);
    int getChangeCount();
    EmptyTimeList getSelectedTime();
    void openNameActivity();
    void showAlternativeTimes(List<DateAndTimeModel> dateAndTimeModels);

}
