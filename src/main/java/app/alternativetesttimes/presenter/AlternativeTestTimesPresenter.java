/*
 * Contract for loading open test times, showing them as slots, and booking the chosen one.
 */
package app.alternativetesttimes.presenter;

import app.testtime.data.DateAndTimeModel;

import java.util.List;

public interface AlternativeTestTimesPresenter {

    void loadEmptyTimes();

    void createTest();

    void showSlots(List<DateAndTimeModel> dayAndTimeList);

}
