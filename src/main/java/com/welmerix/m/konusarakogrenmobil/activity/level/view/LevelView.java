/*
 * Callbacks the level presenter uses on its screen: loading state, errors, the level list,
 * re-enabling taps after a pick, and moving on to the job screen.
 */
package com.welmerix.m.konusarakogrenmobil.activity.level.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.levellist.LevelList;

import app.base.view.BaseView;

import java.util.List;

public interface LevelView extends BaseView
{
	void navigate(String message, boolean shouldShowMessage, Class activityToNavigate);

	void hideLoading();

	void showConnectionError();

	void showLoading();

	void showLevels(List<LevelList> levels);

	void showUnknownError();

	void attachItemListener();

	void navigateToJob();
}
