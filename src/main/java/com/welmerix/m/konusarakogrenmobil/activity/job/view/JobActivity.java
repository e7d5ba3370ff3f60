/*
 * Lets the user pick one job from a list and submit it before moving to the interest screen. On a
 * connected start two JobPresenterImpl instances are made on this view: one loads the jobs, which
 * arrive in showJobs, and one, held as a JobIdListener, submits the choice. A list tap records the
 * job's id and title. The button then logs an analytics event, submits the id and locks the list
 * and the button until the presenter unlocks them or leaves through openInterestScreen. Offline,
 * only a connectivity receiver is registered.
 */
package com.welmerix.m.konusarakogrenmobil.activity.job.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import app.base.view.BaseActivity;
import app.job.presenter.JobIdListener;
import app.job.presenter.JobPresenter;
import app.job.presenter.JobPresenterImpl;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.interest.view.InterestActivity;
import com.welmerix.konusarakogrenmobil.adapters.JobAdapter;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.joblist.JobList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import java.util.List;

public class JobActivity extends BaseActivity implements JobView, AdapterView.OnItemClickListener, View.OnClickListener {

    Button btnGoInterest;

    /* Services */
    JobPresenter presenter;
    JobIdListener selectionPresenter;

    /* Listing */
    JobAdapter adapter;
    ListView listView;

    /* Job and other variables */
    int selectedJobId;
    String selectedJobTitle;
    int layoutId;
    ConnectionDetector connectionChecker;
    BroadcastReceiver receiver;

    private FirebaseAnalytics analytics;

    @Override
    public void navigate(String tag, boolean finishMe, Class classToNavigate) {
        super.navigate(tag, finishMe, classToNavigate);
    }

    @Override
    public void showConnectionError() {
        showErrorDialog();
    }

    @Override
    protected int getLayoutId() {
        // The detector is kept because onClick checks connectivity again at tap time, so
        // getLayoutId must run before any click.
        connectionChecker = new ConnectionDetector(this);
        if (connectionChecker.isConnected()) {
            layoutId = R.layout.activity_job;
        } else {
            layoutId = R.layout.no_connection;
        }
        return layoutId;
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }


    @Override
    protected void initViews() {
        if (layoutId == R.layout.activity_job) {
            analytics = FirebaseAnalytics.getInstance(this);
            // -1 means nothing has been chosen yet; onClick ignores the button until a list tap
            // replaces it with a real id.
            selectedJobId = -1;
            presenter =  new JobPresenterImpl(this);
            selectionPresenter = new JobPresenterImpl(this);
            presenter.loadJobs();
            btnGoInterest.setOnClickListener(this);
        } else {
            registerConnectivityReceiver(layoutId);
        }
    }


    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void showJobs(List<JobList> jobs) {
        // The list is looked up here rather than bound, and it gets its item listener only once
        // jobs arrive, so no row can be chosen before that.
        listView = (ListView) findViewById(R.id.listViewJobs);
        adapter = new JobAdapter(this, jobs);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void showUnknownError() {
        showSnackbar(getString(R.string.unknown_error));
        // Only the button is made clickable again here; the list's item listener comes back only
        // through enableJobSelection or showJobs.
        btnGoInterest.setClickable(true);
    }

    @Override
    public void enableJobSelection() {
        listView.setOnItemClickListener(this);
        btnGoInterest.setClickable(true);
    }

    @Override
    public void openInterestScreen() {
        Intent intent = new Intent(this, InterestActivity.class);
        // Starts the interest screen in a new task and closes this one, so back does not return to
        // the job list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onClick(View view) {
        if (!connectionChecker.isConnected()) {
            showSnackbar(getResources().getString(R.string.internet_connection_error));
        } else {
            if (selectedJobId != -1) {
                Bundle bundle = new Bundle();
                bundle.putString("Job_Choose", selectedJobTitle);
                analytics.logEvent("Job_Choose", bundle);

                // The list's item listener and the button are switched off so the same choice
                // cannot be submitted twice before the presenter re-enables them.
                selectionPresenter.selectJob(selectedJobId);
                listView.setOnItemClickListener(null);
                btnGoInterest.setClickable(false);
            }
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // Walks every position and repaints each row. The tapped row is marked selected and gets
        // the active background and radio drawable; all others are cleared and get the passive
        // ones. For a four-row list with pos 2, rows 0, 1 and 3 turn passive and row 2 turns
        // active.
        for (int i = 0; i < parent.getCount(); i++) {
            if (pos == i) {
                adapter.getItem(i).setSelected(true);
                getListItemView(i, listView).findViewById(R.id.job_item_back).
                        setBackground(getResources().getDrawable(R.drawable.button_drawable));
                getListItemView(i, listView).findViewById(R.id.job_click).
                        setBackground(getResources().getDrawable(R.drawable.radio_button_active));
            } else {
                adapter.getItem(i).setSelected(false);
                getListItemView(i, listView).findViewById(R.id.job_item_back).
                        setBackground(getResources().getDrawable(R.drawable.item_back));
                getListItemView(i, listView).findViewById(R.id.job_click).
                        setBackground(getResources().getDrawable(R.drawable.radio_button_passive));
            }
        }
        // Only the tapped row's title and id are kept; the id is what onClick submits.
        selectedJobTitle = adapter.getItem(pos).getTitleTr();
        selectedJobId = adapter.getItem(pos).getId();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected Context getActivityContext() {
        return this;
    }


}
