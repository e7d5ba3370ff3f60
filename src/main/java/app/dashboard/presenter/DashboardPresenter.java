/*
 * Actions forwarded to the dashboard presenter: choosing a speaking id and refreshing the rates.
 */
package app.dashboard.presenter;

public interface DashboardPresenter {

    void onSpeakingSelected(int speakingId);

    void onRefresh();
}
