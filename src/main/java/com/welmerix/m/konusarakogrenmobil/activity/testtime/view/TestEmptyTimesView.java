/*
 * Contract the test-slot presenter uses to fill the day, date and hour fields, store and read the
 * slot, show progress or errors, and move on to the name screen.
 */
package com.welmerix.m.konusarakogrenmobil.activity.testtime.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.EmptyTimeList;

public interface TestEmptyTimesView {

    void setDateAndMonth(String month);
    void setEmptyTimeList(EmptyTimeList emptyTimeList);
    void navigate(String name, boolean flag, Class destination);
    void showConnectionError();
    void hideProgress();
    void showProgress();
    EmptyTimeList getEmptyTimeList();
    void openNameActivity();
    void setHour(String hours);
    void setDay(String day);
}
