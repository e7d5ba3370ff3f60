/*
 * Contract for a presenter that starts loading the list of interests.
 */
package app.interest.presenter;

public interface InterestPresenter {
    void loadInterests();
}
