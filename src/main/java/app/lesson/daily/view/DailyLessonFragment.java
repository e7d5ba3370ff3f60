/*
 * Shows one day's speaking lessons and lets the user move between days, with
 * DailySpeakingPresenterImpl loading the data. On view creation it picks a starting date from
 * values saved in UserPreferences: a last-lesson date first, then an archive date, otherwise
 * today. It asks the presenter to load that date and clears the saved value it used. A shared
 * Calendar holds the selected day, and the date picker and the previous/next arrows change it,
 * reload through the presenter and refresh the label. Results come back through the
 * DailyLessonView methods, and each one builds a new adapter that can ask this fragment, as its
 * AlertView, to offer an audio download.
 */
package app.lesson.daily.view;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.speaking.DailySpeakingPresenter;
import app.presenter.speaking.DailySpeakingPresenterImpl;
import app.session.UserModel;
import app.session.UserPreferences;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.konusarakogrenmobil.adapters.TodayLessonAdapter;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking.DailySpeakingResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.SpeakingLessonList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.welmerix.m.konusarakogrenmobil.util.DebouncedClickListener;
import com.welmerix.m.konusarakogrenmobil.util.TextProgressBar;
import com.victor.loading.rotate.RotateLoading;

import ui.widget.snackbar.AppSnackbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Handles clicks on the day arrows itself, and its showAlert override offers the download prompt
 * that the adapter asks for.
 */
public class DailyLessonFragment extends Fragment implements DailyLessonView, View.OnClickListener, AlertView {

    /**
     * Replaced on each showLoading call, so hideLoading acts on whichever instance was created
     * last.
     */
    Dialog loadingDialog;
    DailySpeakingPresenter presenter;
    TextView dateText;
    RecyclerView recyclerView;
    DatePickerDialog.OnDateSetListener dateSetListener;
    ImageView dateImage, previousDayButton, nextDayButton;
    /**
     * Set only when the start date came from the archive value. While it is true, every date
     * change reloads through loadLessonById with the user's temporary speaking id instead of
     * loadLesson.
     */
    boolean hasSavedDate = false;
    /**
     * The selected day, shared by the picker, the previous/next handlers, getSelectedDate and the
     * label. Only its year, month and day are changed here.
     */
    Calendar calendar;
    TodayLessonAdapter adapter;
    /**
     * Counts retries from the error dialog. Nothing resets it, so it spans the whole fragment
     * instance.
     */
    int errorCount;
    LinearLayout successProgressLayout, attendanceProgressLayout;
    ConnectionDetector connectionChecker;
    TextProgressBar successRateBar, attendanceRateBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.today_lesson_fragment, null);
        connectionChecker = new ConnectionDetector(getActivity());
        // Starts at the current day. onViewCreated may move it to a saved date before the first
        // label update.
        calendar = Calendar.getInstance();

        return view;
    }

    public void onSettingChanged(boolean isHomeworkToggleOpen, String showType){

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        recyclerView = view.findViewById(R.id.today_lesson_recyclerview);
        dateText = view.findViewById(R.id.text_date_time);
        // These progress views are looked up in the host activity's layout, not in this fragment's
        // view. They stay null if the activity lacks them, and updateProgress null-checks the two
        // layouts before use.
        if (getActivity() != null){
            attendanceProgressLayout = getActivity().findViewById(R.id.linearlayout_attendance_progress);
        }
        if (getActivity() != null){
            successProgressLayout = getActivity().findViewById(R.id.linearlayout_success_progress);
        }
        if (getActivity() != null) {
            attendanceRateBar = getActivity().findViewById(R.id.textprogress_attendance_rate);
        }
        if (getActivity() != null) {
            successRateBar = getActivity().findViewById(R.id.textprogress_success_rate);
        }

        dateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Callbacks from a picker whose view is not shown are ignored.
                if (view.isShown()) {

                    // The calendar is updated before the label because updateDateLabel(null, ...)
                    // formats it.
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    if (hasSavedDate){
                        // Months are zero-based here, so the month is shifted by one and padded:
                        // monthOfYear 2 gives "03" and monthOfYear 10 gives "11". The day is
                        // appended as given.
                        presenter.loadLessonById((year + "-" + (monthOfYear + 1 > 9 ? monthOfYear + 1 : "0" + (monthOfYear + 1)) + "-" + dayOfMonth), UserPreferences.getInstance().getUser().getTmpSpeakingId());
                    }else
                        presenter.loadLesson((year + "-" + (monthOfYear + 1 > 9 ? monthOfYear + 1 : "0" + (monthOfYear + 1)) + "-" + dayOfMonth));
                    updateDateLabel(null, " ");
                }
            }
        };
        // The presenter must exist before any of the load calls below.
        presenter = new DailySpeakingPresenterImpl(this);
        // stored dates are in yyyyMMdd form
        if (UserPreferences.getInstance().getUser().getLastLessonDate() != 0 && UserPreferences.getInstance().getUser().isAllNotesClicked()) {
            String lastLessonDate = String.valueOf(UserPreferences.getInstance().getUser().getLastLessonDate());
            // Characters 0-4, 4-6 and 6-8 become year, month and day joined by dashes, so an
            // eight-digit value turns into yyyy-MM-dd.
            String formDate = lastLessonDate.substring(0, 4) + "-" + lastLessonDate.substring(4, 6) + "-" + lastLessonDate.substring(6, 8);
            presenter.loadLesson(formDate);
            calendar.set(Calendar.YEAR, Integer.parseInt(formDate.split("-")[0]));
            // Calendar months are zero-based, so the parsed month is reduced by one.
            calendar.set(Calendar.MONTH,Integer.parseInt(formDate.split("-")[1]) - 1);
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(formDate.split("-")[2]));
            updateDateLabel(formDate, " ");
            UserModel user = UserPreferences.getInstance().getUser();
            // Clearing both values and saving makes this start date one-shot, so the next view
            // creation falls through to the other branches.
            user.setLastLessonDate(0);
            user.setAllNotesClicked(false);
            UserPreferences.getInstance().saveUser(user);
        }else if (UserPreferences.getInstance().getUser().getLessonArchiveDate() != null && !UserPreferences.getInstance().getUser().getLessonArchiveDate().equalsIgnoreCase("")) {
            // Unlike the branch above, this one marks the session as archive-based, so later
            // navigation keeps using the speaking id.
            hasSavedDate = true;
            String savedDate = UserPreferences.getInstance().getUser().getLessonArchiveDate();
            calendar.set(Calendar.YEAR, Integer.parseInt(savedDate.substring(0, 4)));
            calendar.set(Calendar.MONTH, Integer.parseInt(savedDate.substring(4, 6)) - 1);
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(savedDate.substring(6, 8)));
            String date = savedDate.substring(0, 4) + "-" + savedDate.substring(4, 6) + "-" + savedDate.substring(6, 8);
            presenter.loadLessonById(date, UserPreferences.getInstance().getUser().getTmpSpeakingId());
            updateDateLabel(date, " ");
            UserModel user = UserPreferences.getInstance().getUser();
            // Only the archive date is cleared. The temporary speaking id stays stored and is read
            // again on each navigation step.
            user.setLessonArchiveDate(null);
            UserPreferences.getInstance().saveUser(user);
        } else {
            presenter.loadTodayLesson();
            updateDateLabel(null, " ");
        }
        dateImage = view.findViewById(R.id.image_date_time);
        previousDayButton = view.findViewById(R.id.image_the_day_before);
        nextDayButton = view.findViewById(R.id.image_the_day_after);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        previousDayButton.setOnClickListener(this);
        nextDayButton.setOnClickListener(this);
        // The date icon and the label both open the picker through a 100 ms debounced listener.
        // The day arrows instead use this fragment's onClick, which checks connectivity first.
        dateImage.setOnClickListener(new DebouncedClickListener(100) {
            @Override
            public void onDebouncedClick(View v) {
                showDatePicker();
            }
        });
        dateText.setOnClickListener(new DebouncedClickListener(100) {
            @Override
            public void onDebouncedClick(View v) {
                showDatePicker();
            }
        });

        // The progress bars are shown unless the stored show type equals "Dashboard", ignoring
        // case. The stored rates are cast to int, which drops any fraction.
        updateProgress(!UserPreferences.getInstance().getUser().getShowType().equalsIgnoreCase("Dashboard"),  (int) (UserPreferences.getInstance().getUser().getAttendanceRate()), (int) (UserPreferences.getInstance().getUser().getSuccessRate()));

        onSettingChanged(UserPreferences.getInstance().getUser().isOldMember(), UserPreferences.getInstance().getUser().getShowType());

        // Hands the stored lesson list to the host's spinner. A null list is skipped inside.
        showSpeakingLessons(UserPreferences.getInstance().getUser().getSpeakingLessonLists());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // adapter stays null until the first showDailySpeaking, so nothing is released before a
        // list has been shown. Only the latest adapter's player is released.
        if (adapter != null) {
            adapter.releasePlayer();
        }
    }

    public void showSpeakingLessons(List<SpeakingLessonList> speakingLessons){
        // Requires the host to be MainActivity, because the cast throws otherwise. A detached
        // fragment or a null list does nothing.
        if (getActivity() == null || speakingLessons == null)
            return;
        ((MainActivity) getActivity()).setupSpeakingLessonSpinner(speakingLessons);
    }

    @Override
    public void hideLoading() {
        // Nothing is dismissed once the owning activity is gone or finishing.
        if (loadingDialog.getOwnerActivity() == null || loadingDialog.getOwnerActivity().isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Each call builds a new dialog and binds the current activity to it as owner, which
        // hideLoading checks.
        loadingDialog = new Dialog(getActivity());
        loadingDialog.setOwnerActivity(getActivity());
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.dialog_layout);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RotateLoading rotateLoading = loadingDialog.findViewById(R.id.rotateloading_from_dialog_layout);
        rotateLoading.start();
        // The dialog is not cancelable, so it stays until hideLoading dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();

    }

    @Override
    public String getSelectedDate() {
        // The month is shifted from zero-based and nothing is padded, so single-digit months and
        // days appear as one digit.
        return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void showDatePicker() {
        // The picker opens on the currently selected day.
        DatePickerDialog dialog = new DatePickerDialog(getContext(), dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void updateDateLabel(String fullDate, String type) {
        String dateFormat = "dd.MM.yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);

        // With a null fullDate the label is formatted from the calendar as dd.MM.yyyy in the US
        // locale. Otherwise a yyyy-MM-dd string is reordered into dd.MM.yyyy without touching the
        // calendar.
        if (fullDate == null) {
            dateText.setText(simpleDateFormat.format(calendar.getTime()));
            // Every caller shown passes a single space as type, so neither branch runs and only
            // the label is refreshed.
            if (type.equalsIgnoreCase("önceki"))
                previousDay();
            else if (type.equalsIgnoreCase("sonraki"))
                nextDay();
        } else {
            dateText.setText((fullDate.split("-")[2]) + "." + (fullDate.split("-")[1]) + "." + (fullDate.split("-")[0]));
        }
    }

    private void nextDay() {
        // Both branches move the calendar forward one day first, and Calendar.add handles rolling
        // over the end of a month or year.
        if (hasSavedDate) {
            calendar.add(Calendar.DATE, 1);
            // The date string here is built without zero padding.
            presenter.loadLessonById( (calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH)), UserPreferences.getInstance().getUser().getTmpSpeakingId());
            updateDateLabel(null, " ");
        } else {
            calendar.add(Calendar.DATE, 1);
            presenter.loadLesson( (calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH)));
            updateDateLabel(null, " ");
        }
    }

    private void previousDay() {
        // The step back happens before the branch, so both loaders see the new day. Month and day
        // are padded to two digits: month index 0 becomes "01" and day 7 becomes "07".
        calendar.add(Calendar.DATE, -1);
        if (hasSavedDate) {
           presenter.loadLessonById((calendar.get(Calendar.YEAR) + "-" + ((calendar.get(Calendar.MONTH) + 1) > 9 ? (calendar.get(Calendar.MONTH) + 1) : "0" + (calendar.get(Calendar.MONTH) + 1)) + "-" + (calendar.get(Calendar.DAY_OF_MONTH) > 9 ? calendar.get(Calendar.DAY_OF_MONTH) : "0" + calendar.get(Calendar.DAY_OF_MONTH))), UserPreferences.getInstance().getUser().getTmpSpeakingId());
           updateDateLabel(null, " ");
        } else {
            presenter.loadLesson( (calendar.get(Calendar.YEAR) + "-" + ( (calendar.get(Calendar.MONTH) + 1) > 9 ? calendar.get(Calendar.MONTH) + 1 : "0" + (calendar.get(Calendar.MONTH) + 1)) + "-" + (calendar.get(Calendar.DAY_OF_MONTH) > 9 ? calendar.get(Calendar.DAY_OF_MONTH) : "0" + calendar.get(Calendar.DAY_OF_MONTH))));
            updateDateLabel(null, " ");
        }
    }

    @Override
    public void showDailySpeaking(DailySpeakingResponseModel dailySpeakingResponseModel) {
        // Results that arrive after the fragment is detached are dropped.
        if(isAdded())
        {
            // Each result replaces the old adapter with a new one. Passing this lets the adapter
            // call showAlert for downloads.
            adapter = new TodayLessonAdapter(getActivity(), dailySpeakingResponseModel, getChildFragmentManager(), this);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showInfoDialog(String text, boolean isLogout, final Class nextActivity) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.info_dialog);
        TextView textViewContent = dialog.findViewById(R.id.textview_info_content);
        Button btnContinue = dialog.findViewById(R.id.btn_continue);
        textViewContent.setText(text);

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only a logout with a target activity navigates and closes the host. Otherwise
                // the button just closes the dialog.
                if (isLogout && nextActivity != null) {
                    startActivity(new Intent(getContext(), nextActivity));
                    getActivity().finish();
                }
            }
        });

        dialog.show();
    }

    /**
     * Shows both bars colored by rate band, or hides the layouts when showProgress is false or the
     * fragment is detached.
     */
    private void updateProgress(boolean showProgress, int cevapOranı, int basariOranı) {
        if (showProgress && getActivity() != null){
            if (attendanceProgressLayout != null) {
                attendanceProgressLayout.setVisibility(View.VISIBLE);
            }
            if (successProgressLayout != null){
                successProgressLayout.setVisibility(View.VISIBLE);
            }
            successRateBar.setText("%" + basariOranı);
            attendanceRateBar.setText("%" + cevapOranı);

            // Bands for each rate: above 60 is green, 31 to 60 is yellow, and 30 or below is red.
            // For example, 61 is green, 60 is yellow and 30 is red.
            if (cevapOranı > 60) {
                attendanceRateBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_bar_horizontal_green));
            }else if (cevapOranı <= 60 && cevapOranı > 30) {
                attendanceRateBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_bar_horizontal_yellow));
            }else {
                attendanceRateBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_bar_horizontal_red));
            }
            if (basariOranı > 60) {
                successRateBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_bar_horizontal_green));
            }else if (basariOranı <= 60 && basariOranı > 30) {
                successRateBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_bar_horizontal_yellow));
            }else {
                successRateBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_bar_horizontal_red));
            }
            // The raw rate is used as the progress value, matching the percent text set above.
            attendanceRateBar.setProgress(cevapOranı);
            successRateBar.setProgress(basariOranı);

        }else {
            if (attendanceProgressLayout != null) {
                attendanceProgressLayout.setVisibility(View.GONE);
            }
            if (successProgressLayout != null) {
                successProgressLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showErrorDialog() {
        Activity activity = getActivity();
        if (activity == null)
            return;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error);
        // Without a window the dialog is never shown.
        if (dialog.getWindow() == null)
            return;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        dialog.show();
        TextView warningContent = (TextView) dialog.findViewById(R.id.warning_content);
        Button continueButton = dialog.findViewById(R.id.refresh_page);

        // Retry limit: the first error has count 0 and its retry raises it to 1, and the second
        // raises it to 2. The third error therefore shows the variant whose button only closes the
        // host activity.
        if (errorCount >= 2) {
            continueButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            continueButton.setText("Anladım");
            warningContent.setText("Şu anda bağlantı ile ilgili bir sorun yaşıyoruz. Lütfen daha sonra tekrar deneyin.");
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        } else {
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorCount++;
                    // A retry reloads today's lesson, whatever day was selected.
                    presenter.loadTodayLesson();
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
            // Without a connection a click only shows a four-second red snackbar, and the selected
            // day does not change.
            if (!connectionChecker.isConnected()) {
                AppSnackbar appSnackbar = AppSnackbar.with(getActivity());
                appSnackbar.setTitle(getResources().getString(R.string.internet_connection_error), -1);
                appSnackbar.setDuration(4000);
                appSnackbar.setAutoHide(true);
                appSnackbar.setHeight(75);
                appSnackbar.show(R.color.snack_bar_red);
            }else if (v == dateText || v == dateImage) {
                if (getContext() == null)
                    return;
                DatePickerDialog dialog = new DatePickerDialog(getContext(), dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            } else if (v == previousDayButton) {
                previousDay();
            } else if (v == nextDayButton) {
                nextDay();
            }
    }

    private boolean hasStoragePermission() {
        if (getActivity() == null)
            return false;
        // Before API 23 storage permission is granted at install time, so true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // When permission is not granted it is requested and false is returned, so this
                // call shows no download prompt.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1080);
                return false;
            }
        }
        return true;
    }


    @Override
    public void showAlert(String url, final String fileName) {

        if (!hasStoragePermission()) {
            return;
        }
        // A null file name falls back to a fixed default name.
        final String FILE_NAME = fileName == null ? "KoRecord" : fileName;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("İndirme");
        builder.setMessage("Ses dosyası indirilsin mi?");
        // Only a positive answer starts the download. The returned id is logged and not kept.
        builder.setPositiveButton("Evet", (dialogInterface, i) -> {
            dialogInterface.cancel();
            long downloadID = enqueueDownload(Uri.parse(url), FILE_NAME + "");
            Log.d("DOWNLOADING", downloadID+ "");
        });
        builder.setNegativeButton("Hayır", (dialogInterface, i) -> dialogInterface.cancel());
        builder.setCancelable(false);
        builder.create().show();
    }



    private long enqueueDownload(Uri uri, String fileName) {
        Context context = getContext();
        // A detached fragment yields id 0, the same value returned when nothing was enqueued.
        if (context == null)
            return 0;
        DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle("Kayıt indiriliyor");
        request.setDescription("Ses kaydı");
        request.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(""));
        String destinationDir = Environment.DIRECTORY_DOWNLOADS;
        if (destinationDir != null) {
            // The file is saved under a Download subfolder of the public Downloads directory.
            request.setDestinationInExternalPublicDir(destinationDir, "Download/" + fileName);
        }
        long downloadId = 0;
        // Returns 0 if no DownloadManager service is available.
        if (downloadManager != null && destinationDir != null) {
            downloadId = downloadManager.enqueue(request);
        }
        return downloadId;
    }
}
