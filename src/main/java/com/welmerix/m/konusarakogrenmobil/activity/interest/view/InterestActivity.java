/*
 * Lets a user pick interests from a multi-choice list, submit them and move on to the thanks
 * screen. getLayoutId checks connectivity and records the layout. Online, initViews then starts a
 * presenter that loads interests and calls showInterests; offline, it registers a connectivity
 * receiver. Each item click rebuilds the selected ids and titles from the list's checked
 * positions. Submitting logs each title to analytics, sends the ids through the saver and disables
 * input until enableInteraction or showUnknownError turns it back on.
 */
package com.welmerix.m.konusarakogrenmobil.activity.interest.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.registerthanks.RegisterThanksActivity;
import com.welmerix.konusarakogrenmobil.adapters.InterestAdapter;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.interest.InterestList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.base.view.BaseActivity;
import app.interest.presenter.InterestPresenter;
import app.interest.presenter.InterestPresenterImpl;
import app.interest.presenter.InterestSaver;

import java.util.ArrayList;
import java.util.List;

public class InterestActivity extends BaseActivity implements InterestView, AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Stays null until the first item click, so tapping submit before any click does nothing.
     */
    List<Integer> selectedIds = null;
    List<String> selectedTitles;
    InterestPresenter interestLoader;
    InterestSaver interestSubmitter;
    ListView interestListView;
    InterestAdapter interestAdapter;
    int layoutId;
    Button btnGoToRegisterThanks;
    BroadcastReceiver receiver;
    private FirebaseAnalytics analytics;
    /**
     * Created in getLayoutId and checked again in onClick, so connectivity is tested once more at
     * submit time.
     */
    ConnectionDetector connectionChecker;


    @Override
    public void navigate(String title, boolean isPositiveButton, Class activity) {
        super.navigate(title, isPositiveButton, activity);
    }

    @Override
    public void showConnectionError() {
        showErrorDialog();
    }

    @Override
    protected int getLayoutId() {
        connectionChecker = new ConnectionDetector(this);
        if (connectionChecker.isConnected()) {
            return layoutId = R.layout.activity_interest;
        } else {
            return layoutId = R.layout.no_connection;
        }

    }


    @Override

    public void openThanks(boolean isTesting) {

        // The boolean from the presenter is forwarded as the isTesting extra, and finish removes
        // this screen from the back stack.
        startActivity(new Intent(this, RegisterThanksActivity.class).putExtra("isTesting", isTesting));
        finish();
    }

    @Override
    protected void initViews() {
        if (layoutId == R.layout.activity_interest) {

            analytics = FirebaseAnalytics.getInstance(this);
            interestLoader = new InterestPresenterImpl(this);
            // Two separate InterestPresenterImpl instances serve as loader and saver, each built
            // with this activity as its view.
            interestSubmitter = new InterestPresenterImpl(this);
            interestLoader.loadInterests();
            btnGoToRegisterThanks.setOnClickListener(this);
        } else {
            registerConnectivityReceiver(layoutId);
        }

    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void showUnknownError() {
        showSnackbar(getString(R.string.unknown_error));
        // Turns the submit button back on after onClick disabled it before saving.
        btnGoToRegisterThanks.setClickable(true);
    }

    @Override
    public void showInterests(List<InterestList> interestLists) {
        // The list view is looked up here rather than bound. Multiple choice mode lets
        // getCheckedItemPositions report every checked row in onItemClick.
        interestListView = (ListView) findViewById(R.id.listViewInterest);

        interestAdapter = new InterestAdapter(this, interestLists);


        interestListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        interestListView.setAdapter(interestAdapter);
        interestListView.setOnItemClickListener(this);


    }

    @Override
    public void enableInteraction() {

        // Restores the item listener and the button that onClick removed and disabled while the
        // save was pending.
        interestListView.setOnItemClickListener(this);
        btnGoToRegisterThanks.setClickable(true);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (receiver != null)
            unregisterReceiver(receiver);
    }

    @Override
    public void onClick(View v) {

        // Offline, a tap only shows a snackbar and leaves the current selection untouched.
        if (!connectionChecker.isConnected()) {
            showSnackbar(getResources().getString(R.string.internet_connection_error));
        } else if (selectedIds != null) {
            Bundle bundle = new Bundle();
            // Logs one analytics event per selected title, reusing the same bundle and overwriting
            // its Interest_Choose value each time. For example, two selections log two events.
            for (int i = 0; i < selectedTitles.size(); i++) {

                bundle.putString("Interest_Choose", selectedTitles.get(i));
                analytics.logEvent("Interest_Choose", bundle);
            }

            // Item clicks and the button stay disabled until the presenter calls enableInteraction
            // or showUnknownError.
            interestSubmitter.saveInterests(selectedIds);
            interestListView.setOnItemClickListener(null);
            btnGoToRegisterThanks.setClickable(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null)
            unregisterReceiver(receiver);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rebuilds both lists from scratch on every click, walking all rows so that the ids,
        // titles and each item's selected flag match the checked positions. For example, with rows
        // 0 and 2 of 3 checked, selectedIds holds the ids of items 0 and 2 in that order.
        // Unchecking everything leaves empty lists rather than null, so a later submit still calls
        // saveInterests.
        SparseBooleanArray itemsSet = interestListView.getCheckedItemPositions();
        selectedIds = new ArrayList<>();
        selectedTitles = new ArrayList<>();
        for (int i = 0; i < parent.getCount(); i++) {
            if (itemsSet.get(i)) {
                selectedIds.add(interestAdapter.getItem(i).getId());
                selectedTitles.add(interestAdapter.getItem(i).getTitleTr());


                // Checked rows get the selected flag, the button_drawable background and the check
                // icon. Unchecked rows below get item_back and the passive icon.
                interestAdapter.getItem(i).setSelected(true);

                View itemBackground = getListItemView(i, interestListView).findViewById(R.id.interest_item_back);
                itemBackground.setBackground(getResources().getDrawable(R.drawable.button_drawable));

                ImageView imageView = (ImageView) getListItemView(i, interestListView).findViewById(R.id.interest_click);
                imageView.setImageResource(R.drawable.interest_check);

            } else {
                interestAdapter.getItem(i).setSelected(false);

                View itemBackground = getListItemView(i, interestListView).findViewById(R.id.interest_item_back);
                itemBackground.setBackground(getResources().getDrawable(R.drawable.item_back));
                ImageView imageView = (ImageView) getListItemView(i, interestListView).findViewById(R.id.interest_click);
                imageView.setImageResource(R.drawable.interest_passive);

            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (receiver != null)
            unregisterReceiver(receiver);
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
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    protected Context getActivityContext2() {
        return this;
    }


}
