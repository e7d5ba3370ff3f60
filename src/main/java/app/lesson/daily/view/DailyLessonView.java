/*
 * Callbacks a screen implements to show a daily-speaking result, loading state, info and error
 * dialogs, and to report its selected date.
 */
package app.lesson.daily.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking.DailySpeakingResponseModel;

public interface DailyLessonView {
    void showDailySpeaking(DailySpeakingResponseModel dailySpeakingResponseModel);
    void showInfoDialog(String text, boolean isLogout, final Class nextActivity);
    void showErrorDialog();
    void hideLoading();
    void showLoading();
    String getSelectedDate();
}
