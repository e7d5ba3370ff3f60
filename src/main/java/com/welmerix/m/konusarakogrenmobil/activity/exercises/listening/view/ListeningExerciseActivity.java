/*
 * Shows the list of listening exercises, or a no-connection layout when the device is offline.
 * getLayoutId checks connectivity and stores the chosen layout in layoutId, and initViews reads
 * that value, so getLayoutId must run before initViews. On the list layout, a presenter is created
 * with this activity as its view and asked to load exercises. The presenter then calls back
 * through the progress, list, message and connection-error methods. On the offline layout,
 * registerConnectivityReceiver is called instead.
 */
package com.welmerix.m.konusarakogrenmobil.activity.exercises.listening.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;

import com.welmerix.konusarakogrenmobil.adapters.ListeningExerciseAdapter;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningexercise.ListenlyPublishList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.base.view.BaseActivity;
import listening.exercise.presenter.ListeningExercisePresenter;
import listening.exercise.presenter.ListeningExercisePresenterImpl;

import java.util.List;

public class ListeningExerciseActivity extends BaseActivity implements ListeningExerciseView, View.OnClickListener {

    /**
     * Set by getLayoutId to either the list layout or the offline layout, and initViews branches
     * on it.
     */
    int layoutId;
    BroadcastReceiver receiver;
    ListeningExercisePresenter presenter;
    ConnectionDetector networkChecker;

    ListView listViewListeningExercises;
    AppCompatImageView imgViewGoBack;

    @Override
    public void showConnectionError() {
        showErrorDialog();
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        // Connectivity is checked once here to pick the layout, and onClick reuses this detector
        // to check again on each click.
        networkChecker = new ConnectionDetector(this);
        if (networkChecker.isConnected()) {
            layoutId = R.layout.listening_exercise;
        } else {
            layoutId = R.layout.no_connection;
        }
        return layoutId;
    }

    @Override
    protected void initViews() {
        if(layoutId == R.layout.listening_exercise){
            presenter = new ListeningExercisePresenterImpl(this);
            presenter.loadExercises();

            imgViewGoBack.setOnClickListener(this);
            // Keep the parent from taking over touches while the list is being touched
            listViewListeningExercises.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {

                        case MotionEvent.ACTION_UP:
                            // Releasing the request on ACTION_UP lets the parent intercept touches
                            // again for the next gesture.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;

                        case MotionEvent.ACTION_DOWN:
                            // On ACTION_DOWN the parent is told not to intercept, so the rest of
                            // the gesture stays with the list.
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                    }
                    // The event is still passed to the list itself so it can scroll and handle
                    // item taps, and returning true marks the event as consumed here.
                    v.onTouchEvent(event);
                    return true;
                }
            });
        }else {
            registerConnectivityReceiver(layoutId);
        }

    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void showExercises(List<ListenlyPublishList> exercises) {
        // A new adapter is built for each list the presenter delivers, which replaces any earlier
        // list contents.
        ListeningExerciseAdapter adapter = new ListeningExerciseAdapter(this, exercises);
        listViewListeningExercises.setAdapter(adapter);
    }

    @Override
    public void showMessage(String message, boolean goToBack, Class clazz) {
        super.navigate(message, goToBack, clazz);
    }

    @Override
    public void onBackPressed() {
        // Opens the main screen on its exercise tab through the "from" extra, then finishes this
        // activity rather than relying on the back stack.
        startActivity(new Intent(this, MainActivity.class).putExtra("from", MainActivity.Tab.EGZERSIZ));
        finish();

        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onClick(View v) {
        // Connectivity is checked at click time, so while offline the back image only shows a
        // snackbar.
        if (!networkChecker.isConnected()) {
            showSnackbar(getResources().getString(R.string.internet_connection_error));
        } else {
            if (v == imgViewGoBack) {
                onBackPressed();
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
    protected void onPause() {
        super.onPause();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

}
