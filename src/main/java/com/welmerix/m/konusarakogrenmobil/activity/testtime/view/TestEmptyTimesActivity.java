/*
 * Shows one suggested test slot as day, date-and-month and hour text and lets the user accept it
 * or switch to the alternative-slot screen. The view setters let the presenter fill those fields
 * and store the EmptyTimeList after loadEmptyTimes. Accepting calls createTest, and
 * openNameActivity then copies the displayed date and hour into the stored user and opens the name
 * screen. If the device is offline when the layout is chosen, only the no-connection layout and a
 * connectivity receiver are set up. On one fixed calendar day, a notice dialog that cannot be
 * cancelled appears before loading.
 */
package com.welmerix.m.konusarakogrenmobil.activity.testtime.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.base.view.BaseActivity;
import app.session.UserModel;
import app.session.UserPreferences;
import app.testtime.presenter.TestTimePresenter;
import app.testtime.presenter.TestTimePresenterImpl;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.name.view.NameActivity;
import com.welmerix.m.konusarakogrenmobil.activity.alternativetesttimes.view.AlternativeTestTimesActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.EmptyTimeList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import java.text.SimpleDateFormat;

public class TestEmptyTimesActivity extends BaseActivity implements TestEmptyTimesView,View.OnClickListener {

    /**
     * Records the layout getLayoutId chose; initViews branches on it.
     */
    int layoutId;

    @BindView(R.id.textview_date_month)
    TextView textViewDateandMonth;

    @BindView(R.id.textview_day)
    TextView textViewDay;

    @BindView(R.id.textview_hour)
    TextView textViewHour;

    @BindView(R.id.btn_accept_test_hour)
    Button btnAcceptTestHours;

    TestTimePresenter presenter;

    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Slot held for the presenter; it stays null until setEmptyTimeList is called.
     */
    EmptyTimeList emptyTimeList;

    ConnectionDetector connectionChecker;

    /**
     * Today's date as eight digits, compared as a plain string in initViews.
     */
    String currentDate;

    BroadcastReceiver receiver;

    @Override
    public void navigate(String name, boolean flag, Class destination) {

        super.navigate(name, flag, destination);

    }

    @Override
    protected Context getActivityContext() {
        return TestEmptyTimesActivity.this;
    }

    @Override
    public void setDateAndMonth(String month) {
        textViewDateandMonth.setText(month);
    }

    @Override
    public void setEmptyTimeList(EmptyTimeList emptyTimeList) {

        this.emptyTimeList = emptyTimeList;
    }

    @Override
    protected int getLayoutId() {

        // Connectivity decides the layout once; onClick checks again through the same detector.
        connectionChecker = new ConnectionDetector(this);

        if (connectionChecker.isConnected())
            layoutId = R.layout.activity_test;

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

        // Analytics, the presenter and the click listeners exist only on the connected layout.
        if (layoutId == R.layout.activity_test){

            firebaseAnalytics = FirebaseAnalytics.getInstance(this);

            Bundle bundle = new Bundle();
            bundle.putString("Test_Day_Viewed","");
            firebaseAnalytics.logEvent("Test_Day_Viewed",bundle);

            long date = System.currentTimeMillis();

            // The pattern yields year, month and day digits with no separators, in the device's
            // default time zone, so an exact string match selects a single calendar day.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            currentDate = sdf.format(date);

            // The dialog only informs the user; loading carries on whether or not it is shown.
            if (currentDate.equalsIgnoreCase("20180615")){

                showConfirmDialog();
            }

            presenter = new TestTimePresenterImpl(this);

            presenter.loadEmptyTimes();

            btnAcceptTestHours.setOnClickListener(this);

            findViewById(R.id.textview_change_date).setOnClickListener(this);
        }

        else {

            registerConnectivityReceiver(layoutId);

        }
    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    /**
     * Builds a one-button notice from the shared confirm_dialog layout. The cancel button is
     * hidden, and setCancelable(false) stops back presses and outside taps from closing it, so
     * continue is the only way to dismiss it.
     */
    private void showConfirmDialog() {

        // custom dialog
        final Dialog dialog = new Dialog(getActivityContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.confirm_dialog);
        dialog.setCancelable(false);

        TextView textViewTitle = (TextView) dialog.findViewById(R.id.islemi_onaylayin);
        TextView textViewDesc = (TextView) dialog.findViewById(R.id.textview_confirm_dialog_desc);
        Button btnContinue = (Button) dialog.findViewById(R.id.btn_confirm_dialog_okay);
        Button btnDontContinue = (Button) dialog.findViewById(R.id.btn_confirm_dialog_cancel);

        btnDontContinue.setVisibility(View.GONE);

        btnContinue.setText(getResources().getString(R.string.continue_signup));
        textViewDesc.setText(getActivityContext().getResources().getString(R.string.today_lesson_vacation_signup_desc));
        textViewTitle.setText(getActivityContext().getResources().getString(R.string.today_lesson_vacation_title));

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (receiver != null)
            unregisterReceiver(receiver);
    }

    @Override
    public void onClick(View v) {

        // When offline, neither tap acts; a snackbar asks the user to check the connection.
        if (connectionChecker.isConnected()) {

            switch (v.getId()) {

                case R.id.textview_change_date:

                    // Opens the alternative-slot screen and finishes this one, so back from there
                    // does not return here.
                    startActivity(new Intent(this, AlternativeTestTimesActivity.class));

                    finish();

                    break;

                case R.id.btn_accept_test_hour:

                    Bundle bundle = new Bundle();
                    bundle.putString("Test_Day_Set", "");
                    // The accept event is logged before createTest; firebaseAnalytics is set only
                    // on the connected layout, which is the only layout that registers this
                    // listener.
                    firebaseAnalytics.logEvent("Test_Day_Set", bundle);

                    presenter.createTest();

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
    public EmptyTimeList getEmptyTimeList() {
        return emptyTimeList;
    }

    @Override
    public void openNameActivity() {
        // finish() after startActivity removes this screen, so back from the name screen skips it.
        Intent intent = new Intent(this,NameActivity.class);;

        UserModel model = UserPreferences.getInstance().getUser();

        // The stored date is the date-and-month text, a space, then the day text, read directly
        // from the displayed fields rather than from emptyTimeList.
        model.setTestDate(textViewDateandMonth.getText() + " " + textViewDay.getText());
        model.setTestHour(textViewHour.getText().toString());

        UserPreferences.getInstance().saveUser(model);

        startActivity(intent);
        finish();
    }

    @Override
    public void setHour(String hours) {
        textViewHour.setText(hours);
    }

    @Override
    public void setDay(String day) {
        textViewDay.setText(day);
    }
}
