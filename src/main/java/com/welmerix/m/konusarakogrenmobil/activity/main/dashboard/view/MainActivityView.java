package com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.DashboardResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.SpeakingLessonList;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.rate.SuccessAndParticipationRateResponseModel;

import java.util.List;

/**
 * Contract for the dashboard screen. Each method updates one part of it, or shows or hides its
 * loading or connection error dialog.
 */
public interface MainActivityView {
   void showLoading();

   void hideLoading();

   void showRates(SuccessAndParticipationRateResponseModel rates);

   void showConnectionError();

   void showSpeakingLessonList(List<SpeakingLessonList> speakingLessonList);

   void showProgressRates(double attendanceRate, double successRate);

   void showDashboard(DashboardResponseModel dashboard);

   /**
    * Same shape as MissedCallView.navigate: a message, whether to close the current screen, and
    * the screen to open.
    */
   void showMessageAndNavigate(String message, boolean closeCurrentActivity, Class newActivity);

   void setViewVisibility(int visibility);

   void setupTabs();
}
