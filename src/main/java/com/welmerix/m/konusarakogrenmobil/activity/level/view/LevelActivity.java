/*
 * Shows English levels in a list and passes the one the user taps to a presenter. getLayoutId
 * checks connectivity and picks the level layout or the offline one. initViews then either creates
 * the presenter and loads levels, or registers a connectivity receiver. Levels arrive through
 * showLevels. A tap highlights the row, logs an analytics event, calls selectLevel and removes the
 * click listener, and attachItemListener puts the listener back.
 */
package com.welmerix.m.konusarakogrenmobil.activity.level.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.base.view.BaseActivity;
import app.level.presenter.LevelPresenter;
import app.level.presenter.LevelPresenterImpl;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.job.view.JobActivity;
import com.welmerix.m.konusarakogrenmobil.activity.registernumber.view.RegisterNumberActivity;
import com.welmerix.konusarakogrenmobil.adapters.LevelAdapter;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.levellist.LevelList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import java.util.List;

/**
 * The {@link LevelActivity} where user select his/her English level.
 */
public class LevelActivity extends BaseActivity implements LevelView, AdapterView.OnItemClickListener
{
	private FirebaseAnalytics analytics;
	BroadcastReceiver receiver;
	LevelPresenter presenter;
	LevelAdapter levelAdapter;
	ConnectionDetector connectionChecker;
	ListView levelList;
	/**
	 * Records which layout getLayoutId chose, so initViews can branch on it.
	 */
	int layoutId;

	@Override
	public void navigate(String message, boolean shouldShowMessage, Class activityToNavigate)
	{
		super.navigate(message, shouldShowMessage, activityToNavigate);
	}

	@Override
	public void hideLoading()
	{
		dismissLoading();
	}

	@Override
	protected int getLayoutId()
	{
		connectionChecker = new ConnectionDetector(this);
		if (connectionChecker.isConnected())
			layoutId = R.layout.activity_level;
		else
			layoutId = R.layout.no_connection;

		return layoutId;
	}

	@Override
	public void showConnectionError()
	{
		showErrorDialog();
	}

	@Override
	protected void initViews()
	{
		// On the offline layout only the connectivity receiver is registered, so presenter and
		// analytics stay null.
		if (layoutId == R.layout.activity_level)
		{
			analytics = FirebaseAnalytics.getInstance(this);
			presenter = new LevelPresenterImpl(this);
			presenter.loadLevels();
		}
		else
			registerConnectivityReceiver(layoutId);
	}

	@Override
	public void showLoading()
	{
		showLoading2();
	}

	@Override
	public void showLevels(List<LevelList> levels)
	{
		// The list is looked up here rather than bound, so levelList stays null until levels
		// arrive, and onDestroy checks for that.
		levelList = findViewById(R.id.listview_level_activity);
		// The five bar drawables are handed to LevelAdapter along with the levels, and the adapter
		// decides which row gets which.
		levelAdapter = new LevelAdapter(this, levels, new int[] {
				R.drawable.ic_level_bar_1,
				R.drawable.ic_level_bar_2,
				R.drawable.ic_level_bar_3,
				R.drawable.ic_level_bar_4,
				R.drawable.ic_level_bar_5,
		});

		levelList.setAdapter(levelAdapter);
		levelList.setOnItemClickListener(this);
	}

	@Override
	public void showUnknownError()
	{
		showSnackbar(getString(R.string.unknown_error));
	}

	@Override
	public void attachItemListener()
	{
		levelList.setOnItemClickListener(this);
	}

	@Override
	public void navigateToJob()
	{
		Intent intent = new Intent(this, JobActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onBackPressed()
	{
		// Back replaces this screen with the phone-number registration screen, and super is not
		// called.
		startActivity(new Intent(this, RegisterNumberActivity.class));
		finish();
		if (receiver != null)
			unregisterReceiver(receiver);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (levelList != null)
			levelList.setAdapter(null);
		if (receiver != null)
			unregisterReceiver(receiver);
	}

	@Override
	protected Context getActivityContext2()
	{
		return LevelActivity.this;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Only on-screen rows exist as children, so child i is list position i + first visible
		// position. With first visible position 3, a tap on position 5 highlights child 2 and
		// resets the others to the plain background.
		for (int i = 0; i < levelList.getChildCount(); i++)
		{
			if (position == i + levelList.getFirstVisiblePosition())
				levelList.getChildAt(i).findViewById(R.id.level_item_back).setBackground(getResources().getDrawable(R.drawable.button_drawable));
			else
			{
				levelList.getChildAt(i).findViewById(R.id.level_item_back).setBackground(getResources().getDrawable(R.drawable.item_back));
			}
		}

		Bundle bundle = new Bundle();
		// The event carries the level's display name, while the presenter gets its level code.
		bundle.putString("English_Level", levelAdapter.getItem(position).getName());
		analytics.logEvent("English_Level", bundle);

		presenter.selectLevel(levelAdapter.getItem(position).getLevelCode());
		// Further taps are ignored until attachItemListener sets the listener again.
		levelList.setOnItemClickListener(null);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if (receiver != null)
			unregisterReceiver(receiver);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}
}
