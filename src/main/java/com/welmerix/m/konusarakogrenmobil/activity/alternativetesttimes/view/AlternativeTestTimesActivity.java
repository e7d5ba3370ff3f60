/*
 * Shows a list of alternative test slots, lets the user pick one, and passes test creation to a
 * presenter before moving on to the name screen. If the device is offline when the layout is
 * chosen, it inflates a no-connection layout and only registers a connectivity receiver. The
 * presenter is built with the same alternativeTimes and emptyTimes lists the activity holds, and
 * the list adapter is built over alternativeTimes. selectedIndex, set from the tapped row, indexes
 * both alternativeTimes and emptyTimes, so the two lists must line up position by position.
 * Tapping a row enables the accept button, and tapping change-date disables it again.
 */
package com.welmerix.m.konusarakogrenmobil.activity.alternativetesttimes.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.base.view.BaseActivity;
import app.session.UserModel;
import app.session.UserPreferences;
import app.testtime.data.DateAndTimeModel;
import app.alternativetesttimes.presenter.AlternativeTestTimesPresenter;
import app.alternativetesttimes.presenter.AlternativeTestTimesPresenterImpl;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.konusarakogrenmobil.adapters.AlternativeTestTimesAdapter;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.name.view.NameActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.EmptyTimeList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import java.util.ArrayList;
import java.util.List;

public class AlternativeTestTimesActivity extends BaseActivity implements AlternativeTestTimesView,View.OnClickListener,AdapterView.OnItemClickListener {

    @BindView(R.id.listview_alternative_times)
    ListView listViewalternativeTimes;

    @BindView(R.id.textview_change_date)
    TextView textViewChangeDate;

    @BindView(R.id.btn_accept_alternative_test_hour)
    Button btnAcceptTime;

    AlternativeTestTimesPresenter presenter;

    /**
     * Slots delivered through setEmptyTimes, which replaces the whole list rather than filling it;
     * getSelectedTime reads from it by selectedIndex.
     */
    List<EmptyTimeList> emptyTimes = new ArrayList<>();

    /**
     * The same list instance is handed to the presenter and to the adapter; openNameActivity reads
     * the chosen date and time from it.
     */
    List<DateAndTimeModel> alternativeTimes = new ArrayList<>();

    ConnectionDetector connectionChecker;

    BroadcastReceiver receiver;

    AlternativeTestTimesAdapter adapter;

    /**
     * selectedIndex is the last tapped row and stays 0 until a row is tapped; layoutId records
     * which layout getLayoutId chose, so initViews can branch on it.
     */
    int selectedIndex,layoutId;

    /**
     * Counts taps on the change-date text; the presenter reads it through getChangeCount.
     */
    int changeCount = 0;

    private FirebaseAnalytics firebaseAnalytics;

    @Override
    public void navigate(String name, boolean flag, Class destination) {
        super.navigate(name, flag, destination);
    }

    @Override
    protected Context getActivityContext() {
        return AlternativeTestTimesActivity.this;
    }

    @Override
    protected int getLayoutId() {
        // Connectivity is checked once here to pick the layout; the detector is kept so that
        // onClick can check again on every tap.
        connectionChecker = new ConnectionDetector(this);

        if (connectionChecker.isConnected())
            layoutId = R.layout.activity_test_time_alternative;

        else
            layoutId = R.layout.no_connection;

        return layoutId;
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void showConnectionError() {
        showErrorDialog();
    }

    @Override
    protected void initViews() {
        // Views and the presenter are set up only for the normal layout, so initViews depends on
        // getLayoutId having set layoutId first; with the offline layout the bound views and the
        // presenter are never touched.
        if (layoutId == R.layout.activity_test_time_alternative) {

            firebaseAnalytics = FirebaseAnalytics.getInstance(this);

            presenter = new AlternativeTestTimesPresenterImpl(this, alternativeTimes, emptyTimes);

            // Loading starts at once; results come back through setEmptyTimes and
            // showAlternativeTimes.
            presenter.loadEmptyTimes();

            textViewChangeDate.setOnClickListener(this);

            btnAcceptTime.setOnClickListener(this);

            // Accept stays inactive until onItemClick marks a row.
            btnAcceptTime.setClickable(false);

        } else {

            registerConnectivityReceiver(layoutId);

        }
    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void setEmptyTimes(List<EmptyTimeList> emptyTimeLists) {
        emptyTimes = emptyTimeLists;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (receiver != null)
            unregisterReceiver(receiver);
    }

    @Override
    public void onClick(View v) {

        // Connectivity is checked again on each tap; when offline, neither button does anything
        // except show a snackbar.
        if (connectionChecker.isConnected()) {

            switch (v.getId()) {

                case R.id.btn_accept_alternative_test_hour:

                    Bundle bundle = new Bundle();
                    bundle.putString("Test_Detail_Set", "");
                    firebaseAnalytics.logEvent("Test_Detail_Set", bundle);

                    presenter.createTest();

                    break;

                case R.id.textview_change_date:

                    // Each change-date tap greys out and disables accept, so it cannot be pressed
                    // again until another row is tapped after the slots are shown again.
                    changeCount++;

                    btnAcceptTime.setBackground(getResources().getDrawable(R.drawable.button_drawable_passive));

                    btnAcceptTime.setClickable(false);

                    presenter.showSlots(alternativeTimes);

                    break;

            }
        }

        else {

            showSnackbar("Lütfen İnternet Bağlantınızı Kontrol Ediniz");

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

        // Walks every row: the tapped row is marked selected and gets the active radio icon, and
        // every other row is deselected and gets the passive icon, which gives single-choice
        // behaviour. For example, tapping position 2 of 4 rows sets selectedIndex to 2 and leaves
        // rows 0, 1 and 3 passive.
        for (int i = 0; i < parent.getCount(); i++) {

            if (position == i) {

                adapter.getItem(i).setSelected(true);

                ImageView imageView = getListItemView(i, listViewalternativeTimes).findViewById(R.id.radio_button);

                imageView.setImageResource(R.drawable.radio_button_active_blue);

                selectedIndex = i;

            } else {

                adapter.getItem(i).setSelected(false);

                ImageView imageView = getListItemView(i, listViewalternativeTimes).findViewById(R.id.radio_button);

                imageView.setImageResource(R.drawable.radio_button_passive_blue);
            }
        }

        // A row is now chosen, so accept gets its active look and becomes clickable.
        btnAcceptTime.setBackground(getResources().getDrawable(R.drawable.button_drawable));

        btnAcceptTime.setClickable(true);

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
    public EmptyTimeList getSelectedTime() {
        // Returns the slot at the tapped row; if no row has been tapped, this is index 0.
        return emptyTimes.get(selectedIndex);
    }

    @Override
    public void showAlternativeTimes(List<DateAndTimeModel> dateAndTimeModels) {

        // The adapter is built over the alternativeTimes field, the same instance the presenter
        // holds, and not over the argument; each call replaces the previous adapter.
        adapter = new AlternativeTestTimesAdapter(this,alternativeTimes);
        listViewalternativeTimes.setAdapter(adapter);
        listViewalternativeTimes.setOnItemClickListener(this);

    }

    @Override
    public void openNameActivity() {

        // The chosen slot is written into the stored user before the name screen opens, and
        // finish() removes this screen so that back does not return to it.
        Intent intent = new Intent(this,NameActivity.class);;

        UserModel model = UserPreferences.getInstance().getUser();

        // Date and hour come from alternativeTimes at selectedIndex, the same position
        // getSelectedTime reads from emptyTimes.
        model.setTestDate(alternativeTimes.get(selectedIndex).getDate());
        model.setTestHour(alternativeTimes.get(selectedIndex).getTime());

        UserPreferences.getInstance().saveUser(model);

        startActivity(intent);
        finish();

    }

    @Override
    public int getChangeCount() {
        return changeCount;
    }
}
