/*
 * Runs the welcome screen. It picks the welcome or no-connection layout from connectivity, and on
 * the welcome layout it wires the login and register buttons and starts a forced update check
 * whose result comes back through navigateTo. A "startrouter" route sets up Lorrino and sends a
 * returning user to the registration step saved in UserPreferences; any other route asks the user
 * to update. OneSignal subscription changes store the push user id, and back presses ask for
 * confirmation before closing.
 */
package com.welmerix.m.konusarakogrenmobil.activity.welcome;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.session.UserModel;
import app.session.UserPreferences;
import app.base.view.BaseActivity;

import com.lorrino.model.LorrinoAction;
import com.lorrino.model.LorrinoSessionParams;
import com.lorrino.provider.Lorrino;
import com.lorrino.provider.callback.LorrinoResponse;
import com.lorrino.view.LorrinoOnClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.interest.view.InterestActivity;
import com.welmerix.m.konusarakogrenmobil.activity.job.view.JobActivity;
import com.welmerix.m.konusarakogrenmobil.activity.level.view.LevelActivity;
import com.welmerix.m.konusarakogrenmobil.activity.login.view.LoginActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.activity.name.view.NameActivity;
import com.welmerix.m.konusarakogrenmobil.activity.registernumber.view.RegisterNumberActivity;
import com.welmerix.m.konusarakogrenmobil.activity.testtime.view.TestEmptyTimesActivity;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.welmerix.m.konusarakogrenmobil.util.ForceUpdateChecker;
import com.onesignal.OSSubscriptionObserver;
import com.onesignal.OSSubscriptionStateChanges;
import com.onesignal.OneSignal;

import java.util.Observable;
import java.util.Observer;

public class WelcomeActivity extends BaseActivity implements View.OnClickListener, ForceUpdateChecker.RouteListener, OSSubscriptionObserver {
  public static final String TAG = WelcomeActivity.class.getSimpleName();
  Button buttonLogin;
  Button buttonRegister;
  /**
   * Set only on the welcome layout in initViews, and read by the update dialog in navigateTo.
   */
  private Resources resources;

  /**
   * Written by getLayoutId and read by initViews to decide which setup to run.
   */
  int layoutId;
  ConnectionDetector connectivityChecker;
  /**
   * Each unregister call is guarded by instanceof, which is false while this field is null.
   */
  BroadcastReceiver receiver;
  private FirebaseAnalytics analytics;
  /**
   * Created only on the startrouter route, so onNewIntent checks it for null.
   */
  Lorrino lorrino;

  /**
   * Anything that is not an LorrinoResponse, or that carries an error, is ignored.
   */
  private Observer lorrinoObserver = new Observer() {
    @Override
    public void update(Observable o, Object arg) {
      // Only ON_LAUNCH_DISPLAYED is matched, and there the additional data is read as a Boolean;
      // every other type falls to the empty default.
      if (arg instanceof LorrinoResponse) {
        LorrinoResponse response = (LorrinoResponse) arg;
        if (response.getError() == null) {
          switch (response.getType()) {
            case ON_LAUNCH_DISPLAYED:
              Boolean isShownFullScreen = (Boolean) response.getAdditionalData();
              break;
            default:
              break;
          }
        }
      }
    }
  };


  /**
   * Opens the given URL with whatever app handles ACTION_VIEW, in a new task, then finishes this
   * screen. It is the positive action of the update dialog.
   */
  private void openUrl(String url) {   //Auto Update
    Intent viewIntent =
        new Intent("android.intent.action.VIEW",
            Uri.parse(url));
    viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(viewIntent);
    finish();
  }

  @Override
  protected Context getActivityContext2() {
    return WelcomeActivity.this;
  }

  @Override
  protected int getLayoutId() {
    // Connectivity is checked once here, and the chosen layout id is remembered so initViews can
    // tell which screen was set.
    connectivityChecker = new ConnectionDetector(this);
    if (connectivityChecker.isConnected()) {
      layoutId = R.layout.activity_welcome;
    } else {
      layoutId = R.layout.no_connection;
    }
    return layoutId;
  }

  @Override
  protected void initViews() {
    // The buttons, analytics and update check exist only on the welcome layout; the no-connection
    // layout instead hands its id to registerConnectivityReceiver.
    if (layoutId == R.layout.activity_welcome) {
      OneSignal.addSubscriptionObserver(this);
      resources = getActivityContext2().getResources();
      analytics = FirebaseAnalytics.getInstance(getActivityContext2());
      final Handler handler = new Handler();
      // Buttons already bound by WelcomeActivity_ViewBinding are kept; otherwise they are looked
      // up by id.
      if (buttonLogin == null) {
        buttonLogin = findViewById(R.id.btn_go_to_login);
      }
      if (buttonRegister == null) {
        buttonRegister = findViewById(R.id.btn_go_to_register);
      }

      buttonLogin.setOnClickListener(this);
      buttonRegister.setOnClickListener(this);

      //Auto Update
      ForceUpdateChecker.Builder newBuilder = ForceUpdateChecker.newBuilder(getActivityContext2());
      // This activity is the RouteListener, so the checker's result arrives in navigateTo. Because
      // the checker starts only here, resources is already set when navigateTo needs it.
      newBuilder.setListener(WelcomeActivity.this);
      newBuilder.start();
    } else {
      registerConnectivityReceiver(layoutId);
    }
  }

  // "startrouter" continues the normal start; any other route is the URL of a newer version
  @Override
  public void navigateTo(String serverRoute) {
    if (serverRoute.equalsIgnoreCase("startrouter")) {
      // Lorrino is created, given a "Show video" action and session params, made ready and asked
      // to show the backview1 trigger before any routing happens.
      lorrino = Lorrino.getInstance(this, "YOUR_LORRINO_APP_KEY", lorrinoObserver);
      LorrinoAction showVideoAction = new LorrinoAction("Show video", new LorrinoOnClickListener() {
        @Override
        public void onClick(View widget) {
          super.onClick(widget);
        }
      });
      lorrino.addActions(showVideoAction);
      LorrinoSessionParams params = new LorrinoSessionParams(false, WelcomeActivity.this);
      params.data.defineAppTrigger("backview1");
      lorrino.setSessionParams(params);
      lorrino.ready();
      lorrino.showAppTrigger("backview1");
      // Resume the registration flow at the screen the user last reached
      UserModel user = UserPreferences.getInstance().getUser();
      // On a first run, a new user marked as being on the welcome screen is saved and the app
      // stays here.
      if (user == null) {
        user = new UserModel();
        user.setCurrActivity("Welcome Activity");
        UserPreferences.getInstance().saveUser(user);
      } else {
        // A null step also stays here. Each known step name, matched ignoring case, opens its
        // screen in a new task and finishes this one; an unrecognized name stays here too.
        if (user.getCurrActivity() == null) {
          Log.d(TAG, "Welcome Activity'desin");
        } else if (user.getCurrActivity().equalsIgnoreCase("Register Number Activity")) {
          Intent intent = new Intent(WelcomeActivity.this, RegisterNumberActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(intent);
          finish();
        } else if (user.getCurrActivity().equalsIgnoreCase("Level Activity")) {
          Intent intent = new Intent(WelcomeActivity.this, LevelActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(intent);
          finish();
        } else if (user.getCurrActivity().equalsIgnoreCase("Job Activity")) {
          Intent intent = new Intent(WelcomeActivity.this, JobActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(intent);
          finish();
        } else if (user.getCurrActivity().equalsIgnoreCase("Interest Activity")) {
          Intent intent = new Intent(WelcomeActivity.this, InterestActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(intent);
          finish();
        } else if (user.getCurrActivity().equalsIgnoreCase("Test Activity")) {
          Intent intent = new Intent(WelcomeActivity.this, TestEmptyTimesActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(intent);
          finish();
        } else if (user.getCurrActivity().equalsIgnoreCase("Name Activity")) {
          Intent intent = new Intent(WelcomeActivity.this, NameActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(intent);
          finish();
        } else if (user.getCurrActivity().equalsIgnoreCase("Dashboard Activity")) {
          Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(intent);
          finish();
        }
      }

      Log.e("Deniz", "Hoşgeldiniz der");

    } else {
      // The dialog cannot be cancelled, so the user must either open the update URL or close the
      // screen.
      new AlertDialog.Builder(this)
          .setTitle(resources.getString(R.string.new_version))
          .setMessage(resources.getString(R.string.new_version_message))
          .setPositiveButton(resources.getString(R.string.new_version_positive),
              (dialog, which) -> openUrl(serverRoute))
          .setNegativeButton(resources.getString(R.string.new_version_negative),
              (dialog, which) -> finish())
          .setCancelable(false)
          .create()
          .show();
    }
  }

  @Override
  public void onBackPressed() {
    // Back does not close the screen directly. A confirm dialog appears, and only its yes button
    // finishes the activity, while no just dismisses it.
    Dialog dialog = new Dialog(getActivityContext2());
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Without a window the method returns before showing anything, so back then does nothing.
    if (dialog.getWindow() == null) return;
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.setContentView(R.layout.confirm_dialog);
    TextView desc = dialog.findViewById(R.id.textview_confirm_dialog_desc);
    Button okey = dialog.findViewById(R.id.btn_confirm_dialog_okay);
    Button cancel = dialog.findViewById(R.id.btn_confirm_dialog_cancel);
    cancel.setText(getResources().getString(R.string.no));
    okey.setText(getResources().getString(R.string.yes));
    desc.setText(getResources().getString(R.string.close_app));
    cancel.setOnClickListener(v -> dialog.dismiss());
    okey.setOnClickListener(v -> finish());
    dialog.show();
    if (receiver instanceof BroadcastReceiver) unregisterReceiver(receiver);
  }

  @Override
  public void onClick(View view) {
    // Connectivity is checked again on each click, since it may have changed after the layout was
    // chosen.
    if (!connectivityChecker.isConnected()) {
      showSnackbar("Lütfen İnternet Bağlantınızı Kontrol Ediniz");
    } else {
      switch (view.getId()) {
        case R.id.btn_go_to_login:
          // Each button logs an analytics event named after it, with one empty parameter of the
          // same name, then opens its screen in a new task and finishes this one.
          Bundle bundle = new Bundle();
          bundle.putString("Login_Button", "");
          analytics.logEvent("Login_Button", bundle);
          Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(intent);
          finish();
          break;
        case R.id.btn_go_to_register:
          Bundle bundle2 = new Bundle();
          bundle2.putString("Signup_Button", "");
          analytics.logEvent("Signup_Button", bundle2);
          Intent intent2 = new Intent(WelcomeActivity.this, RegisterNumberActivity.class);
          intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(intent2);
          finish();
          break;
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (receiver instanceof BroadcastReceiver) unregisterReceiver(receiver);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Forwards the new intent only once navigateTo has created the Lorrino instance.
    if (lorrino != null) lorrino.setNewIntent(intent);
  }

  public void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges) {
    // The OneSignal user id is stored only on the change from unsubscribed to subscribed; every
    // change is logged.
    if (!stateChanges.getFrom().getSubscribed() && stateChanges.getTo().getSubscribed()) {
      stateChanges.getTo().getUserId();
      UserPreferences.getInstance().setOneSignalId(stateChanges.getTo().getUserId());
    }
    Log.i("Debug", "onOSPermissionChanged: " + stateChanges);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Pausing drops the receiver registration when one is held.
    if (receiver instanceof BroadcastReceiver) unregisterReceiver(receiver);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onStart() {
    super.onStart();
  }
}
