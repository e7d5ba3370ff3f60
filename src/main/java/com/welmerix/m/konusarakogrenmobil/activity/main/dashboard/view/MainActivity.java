/*
 * Runs the main dashboard screen. It picks a full or offline layout by connectivity, then wires a
 * side drawer, a bottom tab bar whose tabs swap fragments into one container, a speaking-lesson
 * spinner, and dialogs for notifications, logout and app exit. getLayoutId must run before
 * initViews, because initViews branches on the layoutId it stores. Tab titles built in setupTabs,
 * the Tab enum's toString values and the tab listener's title checks are matched as strings, so
 * all three must stay identical. The stored user from UserPreferences is shared state: it is read
 * at start, changed by the lesson spinner and saved back, after which the activity restarts
 * itself.
 */
package com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.changepassword.view.ChangePasswordActivity;
import com.welmerix.m.konusarakogrenmobil.activity.market.marketmain.view.MarketMainFragment;
import com.welmerix.m.konusarakogrenmobil.activity.sharecomments.view.ShareCommentsActivity;
import com.welmerix.m.konusarakogrenmobil.activity.supportcenter.view.SupportCenterActivity;
import com.welmerix.m.konusarakogrenmobil.activity.welcome.WelcomeActivity;
import com.welmerix.konusarakogrenmobil.adapters.NotificationAdapter;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.SpeakingLessonList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.welmerix.m.konusarakogrenmobil.util.TextProgressBar;
import com.squareup.picasso.Picasso;

import devlight.io.library.ntb.NavigationTabBar;

import app.model.NotificationModel;
import app.session.UserModel;
import app.session.UserPreferences;
import app.base.view.BaseActivity;
import app.dashboard.view.DailySpeakingFragment;
import app.dashboard.view.DashboardFragment;
import app.exercises.view.ExercisesFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own drawer-menu listener and as the click listener for the drawer entries, the share
 * icons and the notification icon; onClick tells them apart by view id.
 */
public class MainActivity
        extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Unregistered in onBackPressed, onPause and onDestroy whenever it is non-null.
     */
    BroadcastReceiver receiver;

    /**
     * Loaded in initViews from a string-array resource; setupTabs reads only index 0 and passes it
     * to Color.parseColor, which throws IllegalArgumentException on a malformed color string.
     */
    String[] tabColors;

    LinearLayout educationReport;
    LinearLayout linearLayoutAttendanceProgress;
    LinearLayout linearLayoutSuccessProgress;
    TextView attendedLessonNumberText;
    TextView totalLessonNumberText;
    TextView missedCallRightsText;
    TextView postponeRightsText;
    TextView textViewProfileName;
    TextView textViewSupport;
    TextView textViewComment;
    TextView menu_exit;
    TextView menu_password;
    TextProgressBar textProgressBarAttendance;
    TextProgressBar textProgressBarSuccessRate;
    TextView textViewTitle;
    TextView txtViewTmpName;
    RelativeLayout relativeLayoutSpeakingLessonList;
    private LayoutInflater inflater;
    NavigationView navigationView;
    NavigationTabBar navigationTabBar;
    ImageView imgMenu;
    ImageView imgViewProfile;
    ImageView imgViewNotification;
    ImageView imgSettings;
    AppCompatImageView imgViewtwitter;
    AppCompatImageView imgViewfacebook;
    AppCompatImageView imgViewWhatsapp;
    TextView menu_invite;
    DrawerLayout mDrawerLayout;
    Spinner spinnerSpeakingLessonList;
    UserModel user;
    /**
     * Rebuilt by setupTabs; the tab listener maps a selected index back to a title through this
     * list, so its order must match the order of models given to the tab bar.
     */
    ArrayList<NavigationTabBar.Model> tabModels = new ArrayList<>();
    NotificationAdapter notificationAdapter;
    List<NotificationModel> notifications = new ArrayList<>();
    /**
     * Stays true until setupTabs is called with Tab.ANASAYFA; while true, setupTabs rebuilds the
     * tabs and selects the tab named by the "from" intent extra.
     */
    boolean firstLoad = true;
    /**
     * Set only by getLayoutId and compared in initViews to decide whether the full dashboard is
     * wired up.
     */
    int layoutId;
    ConnectionDetector connectionChecker;
    private FirebaseAnalytics analytics;
    /**
     * Stays 0 in this code, so the spinner starts on its empty placeholder entry, which
     * onItemSelected ignores.
     */
    private int selectedLessonIndex = 0;

    /**
     * Treats a successful metadata lookup as "installed"; the lookup throws NameNotFoundException
     * for an unknown package, which is turned into false.
     */
    public boolean isPackageInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Checks connectivity once, when the layout is requested, and records the result in layoutId;
     * the connection detector created here is also used by onClick for its per-click check.
     */
    @Override
    protected int getLayoutId() {

        connectionChecker = new ConnectionDetector(MainActivity.this);

        if (connectionChecker.isConnected()) {
            layoutId = R.layout.activity_main;
        } else {
            layoutId = R.layout.no_connection;
        }
        return layoutId;
    }

    @Override
    protected void initViews() {

        // Without a connection, the offline layout is shown and none of the dashboard views are
        // touched, so the listeners below exist only in the connected case.
        if (this.layoutId == R.layout.activity_main) {

            analytics = FirebaseAnalytics.getInstance(this);
            // The activity name is saved onto the stored user before anything else reads it.
            user = UserPreferences.getInstance().getUser();
            user.setCurrActivity("Dashboard Activity");
            UserPreferences.getInstance().saveUser(user);
            inflater = (LayoutInflater) this.getActivityContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            tabColors = this.getActivityContext().getResources().getStringArray(R.array.default_preview);
            navigationView.setNavigationItemSelectedListener(this);
            Log.d("devdeneme", user.toString());
            imgViewtwitter.setOnClickListener(this);
            imgViewfacebook.setOnClickListener(this);
            imgViewWhatsapp.setOnClickListener(this);
            textViewSupport.setOnClickListener(this);
            textViewComment.setOnClickListener(this);
            menu_exit.setOnClickListener(this);
            menu_password.setOnClickListener(this);
            menu_invite.setOnClickListener(this);
            relativeLayoutSpeakingLessonList.setOnClickListener(this);
            imgViewNotification.setOnClickListener(this);
            // A non-empty image address is loaded with the default image as the error fallback; a
            // null or empty address loads the default image directly.
            if (user.getImage() != null && !user.getImage().equalsIgnoreCase("")) {
                Picasso.get().load(user.getImage()).error(R.mipmap.default_image).into(imgViewProfile);
            } else {
                Picasso.get().load(R.mipmap.default_image).into(imgViewProfile);
            }
            this.textViewProfileName.setText(
                    user.getFullName() != null && !user.getFullName().equalsIgnoreCase("") ? user.getFullName() : "Lingo Talk"
            );
            // Needs tabColors and the tab models set up above; passing null leaves firstLoad true,
            // so the tab from the "from" extra gets selected.
            setupTabs(null);
            imgMenu.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("Side_Menu_Activated", "");
                analytics.logEvent("Side_Menu_Activated", bundle);
                mDrawerLayout.openDrawer(Gravity.START);
            });

            // syncState aligns the toggle's indicator with the drawer's current open or closed
            // state after the listener is attached.
            ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                    this, mDrawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close
            );
            mDrawerLayout.addDrawerListener(actionBarDrawerToggle);
            actionBarDrawerToggle.syncState();
        } else {
            // On the offline layout, only the connectivity receiver is registered, with the layout
            // id it was built for.
            registerConnectivityReceiver(layoutId);
        }
    }

    /**
     * One visibility value, such as View.GONE, is applied to the attendance bar, the success bar
     * and the education report together.
     */
    public void setProgressVisibility(int visibility) {
        linearLayoutAttendanceProgress.setVisibility(visibility);
        linearLayoutSuccessProgress.setVisibility(visibility);
        educationReport.setVisibility(visibility);
    }

    /**
     * Back first closes an open start-side drawer; otherwise it asks for confirmation, and only
     * "yes" finishes the activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
        if (drawer != null && drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            final Dialog dialog = new Dialog(getActivityContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Without a window the dialog cannot be styled or shown, so this path returns before
            // any content is set.
            if (dialog.getWindow() == null) {
                return;
            }
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.confirm_dialog);
            TextView desc = dialog.findViewById(R.id.textview_confirm_dialog_desc);
            Button btnOkay = (Button) dialog.findViewById(R.id.btn_confirm_dialog_okay);
            Button btnCancel = (Button) dialog.findViewById(R.id.btn_confirm_dialog_cancel);
            btnCancel.setText(this.getActivityContext().getResources().getString(R.string.no));
            btnOkay.setText(this.getActivityContext().getResources().getString(R.string.yes));
            desc.setText(getActivityContext().getResources().getString(R.string.close_app));

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Finishing here ends only this activity; dismissing first keeps the dialog from
            // outliving its window.
            btnOkay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.show();
        }

        // Runs after either branch, whether or not the dialog was shown.
        if (receiver != null)
            unregisterReceiver(receiver);

    }

    /**
     * Connectivity is checked again at click time, so every action is blocked while offline and a
     * snackbar explains why.
     */
    @Override
    public void onClick(View view) {
        if (connectionChecker.isConnected() == true) {
            int id = view.getId();
            if (id == R.id.menu_support) {
                startActivity(new Intent(getApplicationContext(), SupportCenterActivity.class));
            } else if (id == R.id.menu_comment) {
                startActivity(new Intent(this, ShareCommentsActivity.class));
            } else if (id == R.id.menu_password) {
                // The password screen replaces this one, so returning from it does not come back
                // to this dashboard instance.
                startActivity(new Intent(this, ChangePasswordActivity.class));
                finish();
            } else if (id == R.id.whatsapp) {
                // The share intent is pinned to one package, so it is sent only after confirming
                // that package is installed; otherwise a toast is shown.
                if (isPackageInstalled("com.whatsapp")) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction("android.intent.action.SEND");
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    sendIntent.putExtra("android.intent.extra.TEXT", "İngilizce konuşurak öğrenilir!\n" + "https://play.google.com/store/apps/details?id=com.welmerix.m.konusarakogrenmobil");
                    sendIntent.setType("text/plain");
                    sendIntent.setPackage("com.whatsapp");
                    startActivity(sendIntent);
                } else {
                    Toast.makeText(this, "Whatsapp telefonunuzda yüklü değil", Toast.LENGTH_SHORT).show();
                }
            } else if (id == R.id.facebook) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tr-tr.facebook.com/lingotalk/"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (id == R.id.twitter) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/lingotalk"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (id == R.id.main_activity_imgview_notification) {
                // A new adapter is built on each open over the same notifications list, so the
                // dialog shows whatever that list holds at click time.
                notificationAdapter = new NotificationAdapter(this, notifications);
                final Dialog dialog = new Dialog(getActivityContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_notifications);
                // Here the content is set before the window check, unlike the other dialogs; a
                // null window still returns before the dialog is shown.
                if (dialog.getWindow() == null) {
                    return;
                }
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Full width and content height, with the transparent background letting the
                // layout's own shape show.
                dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                ListView list = (ListView) dialog.findViewById(R.id.listview_notifications);

                list.setAdapter(notificationAdapter);

                LinearLayout btnCloseDialog = (LinearLayout) dialog.findViewById(R.id.notification_btn_close);
                btnCloseDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            } else if (id == R.id.menu_exit) {
                final Dialog dialog = new Dialog(this.getActivityContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                if (dialog.getWindow() == null) {
                    return;
                }
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.confirm_dialog);
                TextView desc = dialog.findViewById(R.id.textview_confirm_dialog_desc);
                Button btnOkay = (Button) dialog.findViewById(R.id.btn_confirm_dialog_okay);
                Button btnCancel = (Button) dialog.findViewById(R.id.btn_confirm_dialog_cancel);
                btnCancel.setText(this.getActivityContext().getResources().getString(R.string.no));
                btnOkay.setText(this.getActivityContext().getResources().getString(R.string.yes));
                desc.setText(getResources().getString(R.string.do_you_want_to_quit));

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                btnOkay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Logout clears the stored user, logs the event, then opens the welcome
                        // screen and finishes this one so back does not return to the dashboard.
                        UserPreferences.getInstance().clearUser();
                        Bundle bundle = new Bundle();
                        bundle.putString("Log_Out", "");
                        analytics.logEvent("Log_Out", bundle);
                        dialog.dismiss();
                        startActivity(new Intent(MainActivity.this, WelcomeActivity.class));
                        finish();
                    }
                });

                dialog.show();
            } else if (view == menu_invite) {
                navigate("Bu bölüm yakında hizmetinizde olacaktır. Anlayışınız için teşekkürler", false, null);
            }
        } else {
            // Reached for any clicked view while offline.
            showSnackbar(this.getActivityContext().getResources().getString(R.string.internet_connection_error));
        }
    }

    /**
     * The receiver is unregistered after the superclass teardown.
     */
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

    /**
     * Reacts only to request code 1080 with at least one result, and shows a toast only when the
     * first permission was granted; a denial is silent.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && requestCode == 1080) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "İzin verildi. Şimdi indirebilirsiniz.", Toast.LENGTH_SHORT).show();
            }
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

    /**
     * Spinner entries are offset by one: index 0 is an empty placeholder, and position p shows
     * lesson p - 1, so with three lessons position 2 is the second lesson.
     */
    public void setupSpeakingLessonSpinner(final List<SpeakingLessonList> speakingLessonLists) {
        String[] arrSpeakingLesson;
        String currLessonSpeakingName = "Seçiniz";
        // index 0 is an empty placeholder entry
        arrSpeakingLesson = new String[speakingLessonLists.size() + 1];
        arrSpeakingLesson[0] = "";
        // The name shown in the collapsed header is the lesson whose speaking id matches the
        // stored user's; if several match, the last one wins, and with no match the default text
        // stays.
        for (int i = 0; i < speakingLessonLists.size(); i++) {
            if (Objects.equals(UserPreferences.getInstance().getUser().getSpeakingId(), speakingLessonLists.get(i).getSpeakingId())) {
                currLessonSpeakingName = speakingLessonLists.get(i).getName();
            }
            arrSpeakingLesson[i + 1] = speakingLessonLists.get(i).getName();
        }

        // Both overrides inflate a fresh item view on every call instead of reusing convertView.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this.getActivityContext(), R.layout.spinner_item, arrSpeakingLesson) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = inflater.inflate(R.layout.spinner_item, null);
                SpinnerItemHolder holder = new SpinnerItemHolder();
                holder.textView = (TextView) view.findViewById(R.id.spinner_item_txt);
                view.setTag(holder);

                // Position 0, the placeholder, keeps an empty, unstyled row.
                if (position > 0) {
                    // highlight the stored selection, grey out inactive lessons
                    if (position == UserPreferences.getInstance().getClickCountFor(user.getEnglishLevel())) {
                        holder.textView.setBackgroundColor(getContext().getResources().getColor(R.color.button_active_blue));
                        holder.textView.setText(speakingLessonLists.get(position - 1).getName());
                    } else if (!speakingLessonLists.get(position - 1).isActive()) {
                        holder.textView.setBackgroundColor(getContext().getResources().getColor(R.color.lesson_inactive));

                    } else {
                        holder.textView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                    }
                    holder.textView.setText(speakingLessonLists.get(position - 1).getName());
                }

                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = inflater.inflate(R.layout.spinner_item, null);
                SpinnerItemHolder holder = new SpinnerItemHolder();
                holder.textView = (TextView) view.findViewById(R.id.spinner_item_txt);
                view.setTag(holder);
                return view;
            }
        };
        spinnerSpeakingLessonList.setAdapter(arrayAdapter);
        // Selecting the placeholder up front means the initial selection event does not save
        // anything or restart the activity.
        spinnerSpeakingLessonList.setSelection(selectedLessonIndex);
        // Replaces the click listener set in initViews, so tapping the row opens the spinner
        // instead of going through onClick.
        relativeLayoutSpeakingLessonList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerSpeakingLessonList.performClick();
            }
        });

        spinnerSpeakingLessonList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For i > 0, the lesson's speaking id goes onto the user, the position is stored
                // as the click count for the user's English level, and the user is saved before
                // the restart reads it back.
                if (i > 0) {
                    txtViewTmpName.setText(speakingLessonLists.get(i - 1).getName());
                    user.setSpeakingId(speakingLessonLists.get(i - 1).getSpeakingId());
                    UserPreferences.getInstance().setClickCountFor(user.getEnglishLevel(), i);
                    UserPreferences.getInstance().saveUser(user);

                    // With speaking lessons, the new instance opens on the home tab. In both
                    // cases this instance finishes.
                    if (user.getSpeakingLessonLists() != null && user.getSpeakingLessonLists().size() > 0) {
                        startActivity(new Intent(MainActivity.this, MainActivity.class).putExtra("from", Tab.ANASAYFA));
                        finish();
                    } else {
                        startActivity(new Intent(MainActivity.this, MainActivity.class));
                        finish();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // With no lessons, the whole selector row is hidden and the header text is not set.
        if (speakingLessonLists.size() < 1) {
            relativeLayoutSpeakingLessonList.setVisibility(View.GONE);
        } else {
            txtViewTmpName.setText(currLessonSpeakingName);

            relativeLayoutSpeakingLessonList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each count is shown as plain decimal text with no formatting or bounds check.
     */
    public void setLessonStats(int totalLessonCnt, int attendedCnt, int missedCallRights, int postponeRights) {
        totalLessonNumberText.setText(String.valueOf(totalLessonCnt));
        attendedLessonNumberText.setText(String.valueOf(attendedCnt));
        missedCallRightsText.setText(String.valueOf(missedCallRights));
        postponeRightsText.setText(String.valueOf(postponeRights));
    }

    /**
     * Bar color follows fixed bands: above 60 green, 31 to 60 yellow, 30 or below red; for
     * example, 45 falls in yellow, and a negative rate goes red.
     */
    public void setProgressBars(int attendanceRate, int successRate) {
        if (attendanceRate > 60) {
            textProgressBarAttendance.setProgressDrawable(this.getActivityContext().getResources().getDrawable(R.drawable.custom_progress_bar_horizontal_green));
        } else if (attendanceRate <= 60 && attendanceRate > 30) {
            textProgressBarAttendance.setProgressDrawable(this.getActivityContext().getResources().getDrawable(R.drawable.custom_progress_bar_horizontal_yellow));
        } else {
            textProgressBarAttendance.setProgressDrawable(this.getActivityContext().getResources().getDrawable(R.drawable.custom_progress_bar_horizontal_red));
        }

        if (successRate > 60) {
            textProgressBarSuccessRate.setProgressDrawable(this.getActivityContext().getResources().getDrawable(R.drawable.custom_progress_bar_horizontal_green));
        } else if (successRate <= 60 && successRate > 30) {
            textProgressBarSuccessRate.setProgressDrawable(this.getActivityContext().getResources().getDrawable(R.drawable.custom_progress_bar_horizontal_yellow));
        } else {
            textProgressBarSuccessRate.setProgressDrawable(this.getActivityContext().getResources().getDrawable(R.drawable.custom_progress_bar_horizontal_red));
        }

        // Progress is set after the drawable so the new drawable shows the value.
        textProgressBarAttendance.setProgress(attendanceRate);
        textProgressBarSuccessRate.setProgress(successRate);

        // The label puts the percent sign before the number, so 45 reads "%45".
        textProgressBarAttendance.setText("%" + String.valueOf(attendanceRate));
        textProgressBarSuccessRate.setText("%" + String.valueOf(successRate));
    }

    /**
     * Rebuilds the tab models from the stored user and, on first load, selects a starting tab.
     */
    public void setupTabs(Tab tab) {

        // On a later call with Tab.ANASAYFA this block is skipped, so the existing tabs and
        // selection are kept.
        if (firstLoad == true || tab != Tab.ANASAYFA) {
            user = UserPreferences.getInstance().getUser();

            // Clearing first keeps repeated calls from adding duplicate tabs.
            tabModels.clear();

            tabModels.add(
                    new NavigationTabBar.Model.Builder(
                            this.getActivityContext().getResources().getDrawable(R.drawable.home), Color.parseColor(tabColors[0]))
                            .title("Ana Sayfa")
                            .build()
            );
            // The speaking tab is added only when the user has at least one speaking lesson, so
            // the tab indexes shift: with it, the order is home 0, speaking 1, exercises 2, market
            // 3; without it, exercises is 1 and market is 2.
            if (user.getSpeakingLessonLists() != null && user.getSpeakingLessonLists().size() > 0) {
                tabModels.add(
                        new NavigationTabBar.Model.Builder(
                                this.getActivityContext().getResources().getDrawable(R.drawable.mikrofon), Color.parseColor(tabColors[0]))
                                .title("Konuşma Dersi")
                                .build()
                );
            }
            tabModels.add(
                    new NavigationTabBar.Model.Builder(
                            this.getActivityContext().getResources().getDrawable(R.drawable.egzersiz), Color.parseColor(tabColors[0]))
                            .title("Egzersizler")
                            .build()
            );
            tabModels.add(
                    new NavigationTabBar.Model.Builder(
                            this.getActivityContext().getResources().getDrawable(R.drawable.market), Color.parseColor(tabColors[0]))
                            .title("Market")
                            .build()
            );
            navigationTabBar.setModels(tabModels);
            // The listener field is set when the instance is created, so it exists by the time
            // this runs.
            navigationTabBar.setOnTabBarSelectedIndexListener(tabSelectedListener);

            // Only Tab.ANASAYFA ends first-load mode; null or any other tab leaves it on.
            if (tab == Tab.ANASAYFA)
                firstLoad = false;
        }

        // select the tab requested through the "from" extra, home by default
        if (firstLoad) {
            // A missing extra falls back to the home tab.
            Tab fromTab = (Tab) getIntent().getSerializableExtra("from");
            if (fromTab == null)
                fromTab = Tab.ANASAYFA;
            // A tab is found by comparing its model title with the Tab's toString value; a Tab
            // with no matching model, such as the speaking tab for a user without lessons, selects
            // nothing.
            for (NavigationTabBar.Model tabModel : tabModels) {
                if (tabModel.getTitle().equalsIgnoreCase(fromTab.toString())) {
                    navigationTabBar.setModelIndex(tabModels.indexOf(tabModel));
                    break;
                }
            }
        }
    }

    /**
     * Any drawer item only closes whichever drawer side is open, start side checked first.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);

        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else if (drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        }
        // Returning true tells NavigationView to show the item as selected.
        return true;
    }

    /**
     * Each toString returns the exact title of its tab model; setupTabs matches on these strings,
     * so renaming one side alone stops the "from" extra from selecting that tab.
     */
    public enum Tab {
        ANASAYFA {
            @Override
            public String toString() {
                return "Ana Sayfa";
            }
        },
        KONUSMA_DERSI {
            @Override
            public String toString() {
                return "Konuşma Dersi";
            }
        },
        EGZERSIZ {
            @Override
            public String toString() {
                return "Egzersizler";
            }
        },
        MARKET {
            @Override
            public String toString() {
                return "Market";
            }
        }
    }

    /**
     * Delegates to the base class unchanged.
     */
    @Override
    public void navigate(String error, boolean finish, Class activity) {
        super.navigate(error, finish, activity);
    }

    /**
     * Returns this activity, which is the context used for dialogs, resources and the inflater
     * throughout.
     */
    @Override
    protected Context getActivityContext() {
        return MainActivity.this;
    }

    /**
     * Maps the selected index to its model title and swaps the matching fragment into the
     * mainViewPager container, then shows that title in the header.
     */
    private NavigationTabBar.OnTabBarSelectedIndexListener tabSelectedListener = new NavigationTabBar.OnTabBarSelectedIndexListener() {
        @Override
        public void onStartTabSelected(NavigationTabBar.Model tab, int index) {
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            if (tabModels.get(index).getTitle().equalsIgnoreCase("Ana Sayfa")) {
                // A newly begun transaction holds no operations, so isEmpty is true here and the
                // replace runs on every selection.
                if (t.isEmpty()) {
                    t.replace(R.id.mainViewPager, new DashboardFragment());
                    t.commit();
                }
            } else if (tabModels.get(index).getTitle().equalsIgnoreCase("Egzersizler")) {
                if (t.isEmpty()) {
                    t.replace(R.id.mainViewPager, new ExercisesFragment());
                    t.commit();
                }
            } else if (tabModels.get(index).getTitle().equalsIgnoreCase("Market")) {
                if (t.isEmpty()) {
                    t.replace(R.id.mainViewPager, new MarketMainFragment());
                    t.commit();
                }
            } else if (tabModels.get(index).getTitle().equalsIgnoreCase("Konuşma Dersi")) {
                if (t.isEmpty()) {
                    t.replace(R.id.mainViewPager, new DailySpeakingFragment());
                    t.commit();
                }
            }
            // Set for any selected tab, including one whose title matches no fragment branch.
            textViewTitle.setText(tab.getTitle());
        }

        @Override
        public void onEndTabSelected(NavigationTabBar.Model tab, int index) {
        }
    };

    /**
     * Set as each spinner row's tag, holding its text view.
     */
    private class SpinnerItemHolder {
        TextView textView;
    }

}
