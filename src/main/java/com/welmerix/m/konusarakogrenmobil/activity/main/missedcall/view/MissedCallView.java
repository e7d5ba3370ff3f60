/*
 * Screen contract for the missed call flow, covering the loading and error dialogs, the missed
 * call count, the visibility of the search button and slot list, the open times, status text and
 * navigation.
 */
package com.welmerix.m.konusarakogrenmobil.activity.main.missedcall.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallemptytimes.Time;

import java.util.List;

public interface MissedCallView {
   void setSearchButtonVisibility(int visibility);

   void showConnectionError();

   void showLoading();

   void setMissedCallCount(Integer missedCallCount);

   void setDownlistVisibility(int visibility);

   void showEmptyTimes(List<Time> timeList);

   void hideLoading();

   void navigate(String message, boolean closeCurrentActivity, Class newActivity);

   void showStatusMessage(String message);
}
