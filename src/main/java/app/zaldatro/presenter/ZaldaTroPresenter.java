package app.zaldatro.presenter;

import app.testtime.data.DateAndTimeModel;

import java.util.List;

/**
 * Like TestTimePresenter, with paging through the free slots three at a time.
 */
public interface ZaldaTroPresenter {

    void loadEmptyTimes();

    void createTest();

    void showSlots(List<DateAndTimeModel> dayAndTimeList);

}
