/*
 * Actions for the test-time screen: load an open time, then book it.
 */
package app.testtime.presenter;

public interface TestTimePresenter {

    void loadEmptyTimes();

    void createTest();
}
