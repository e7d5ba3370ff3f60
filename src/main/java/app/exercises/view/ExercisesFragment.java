/*
 * Shows the exercises menu screen and serves as the presenter's view. onCreateView inflates the
 * layout, keeps the listening card and its two text views, and creates the connectivity checker
 * and the presenter. onViewCreated then finds progress views in the host activity, starts loading
 * and wires the listening card click. It also fills the progress bars and lesson spinner from the
 * stored user. The presenter drives showLoading and then one of three outcomes: the listening
 * texts, a connection error dialog with limited retries, or an info dialog, each with the loading
 * dialog hidden.
 */
package app.exercises.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.exercises.presenter.ExercisesPresenter;
import app.exercises.presenter.ExercisesPresenterImpl;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.exercises.listening.view.ListeningExerciseActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.SpeakingLessonList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.welmerix.m.konusarakogrenmobil.util.TextProgressBar;
import com.victor.loading.rotate.RotateLoading;

import ui.widget.snackbar.AppSnackbar;
import app.session.UserPreferences;

import java.util.List;

public class ExercisesFragment extends Fragment implements ExercisesView {

    CardView listeningCard;

    LinearLayout successLayout;
    /**
     * Found in the host activity's layout in onViewCreated, like the two rate bars below.
     */
    LinearLayout attendanceLayout;

    TextView listeningTitle;
    TextView listeningDesc;

    TextProgressBar successRateBar;
    TextProgressBar attendanceRateBar;

    /**
     * Set by showLoading and dismissed by hideLoading, so hideLoading needs an earlier showLoading
     * call.
     */
    Dialog loadingDialog;

    ConnectionDetector networkChecker;
    /**
     * Counts retries chosen from the connection error dialog; it starts at 0 and is raised on each
     * retry tap, and this class does not reset it.
     */
    int retryCount;

    /**
     * Created in onCreateView with this fragment as its view, so it exists before onViewCreated
     * calls loadExercises.
     */
    ExercisesPresenter presenter;

    /**
     * Runs before onViewCreated; the reading, writing and word views found here are local
     * variables only and are not kept.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.exercise_main_fragment, null);

        listeningCard = (CardView) rootView.findViewById(R.id.cardview_listening_exercises);

        //Exercise Images
        ImageView imgReading = (ImageView) rootView.findViewById(R.id.imgview_reading);
        ImageView imgListening = (ImageView) rootView.findViewById(R.id.imgview_listening);
        ImageView imgWriting = (ImageView) rootView.findViewById(R.id.imgview_writing);
        ImageView imgWords = (ImageView) rootView.findViewById(R.id.imgview_word);

        //Exercise Titles
        TextView txtReadingTitle = (TextView) rootView.findViewById(R.id.textview_reading_title);
        TextView txtReadingDesc = (TextView) rootView.findViewById(R.id.textview_reading_desc);
        listeningTitle = (TextView) rootView.findViewById(R.id.textview_listening_title);
        listeningDesc = (TextView) rootView.findViewById(R.id.textview_listening_desc);
        TextView txtWritingTitle = (TextView) rootView.findViewById(R.id.textview_writing_title);
        TextView txtWritingDesc = (TextView) rootView.findViewById(R.id.textview_writing_desc);
        TextView txtWordsTitle = (TextView) rootView.findViewById(R.id.textview_word_title);
        TextView txtWordsDesc = (TextView) rootView.findViewById(R.id.textview_word_desc);




        networkChecker = new ConnectionDetector(getActivity());
        // The presenter reads the stored user in its constructor; loadExercises later takes the
        // token from that object.
        presenter = new ExercisesPresenterImpl(this);

        return rootView;
    }

    @Override
    public void setListeningTitle(String content) {


        listeningTitle.setText(content);
    }

    @Override
    public void setListeningDescription(String content) {


        listeningDesc.setText(content);
    }

    @Override
    public void hideLoading() {

        loadingDialog.dismiss();
    }

    public void setExerciseStatus(boolean isNewVersion, String exercisesCount){

    }

    /**
     * The cast needs the host activity to be a MainActivity.
     */
    public void showLessonList(List<SpeakingLessonList> lessonList){

        // Does nothing when getActivity() returns null or no lesson list is stored.
        if(getActivity() != null && lessonList != null) ((MainActivity)getActivity()).setupSpeakingLessonSpinner(lessonList);
    }

    /**
     * Builds a full-screen, non-cancelable error dialog, so the user has to press its button to
     * leave it; the button's text and action depend on retryCount.
     */
    @Override
    public void showConnectionError() {

        // Skips the dialog when the fragment is not attached, since the dialog is built on
        // getActivity().
        if(getActivity() == null) return;

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        dialog.show();

        TextView txtWarningText = (TextView) dialog.findViewById(R.id.warning_content);
        Button btnRefresh = (Button) dialog.findViewById(R.id.refresh_page);

        // Two retries are allowed. Failures seen at counts 0 and 1 offer a retry. The third
        // failure, at count 2, only offers a button that finishes getActivity().
        if(retryCount >= 2){
            // Zero resource ids clear all of the button's compound drawables, and a fixed text and
            // message replace the layout's defaults.
            btnRefresh.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            btnRefresh.setText("Anladım");
            txtWarningText.setText("Şu anda bağlantı ile ilgili bir sorun yaşıyoruz. Lütfen daha sonra tekrar deneyin.");

            btnRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
        else{
            btnRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Raised before reloading so that the next failure, if there is one, sees the
                    // new count.
                    retryCount++;

                    presenter.loadExercises();

                    // loadExercises has already opened a new loading dialog, which stays up as
                    // this error dialog closes.
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Builds a new loading dialog on every call, replacing the reference in loadingDialog; the
     * transparent window background lets only the layout's spinner content show.
     */
    @Override
    public void showLoading(){


        // Uses getContext() as the dialog context when getActivity() returns null.
        if(getActivity() != null){

            loadingDialog = new Dialog(getActivity());
        }
        else{

            loadingDialog = new Dialog(getContext());
        }
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.dialog_layout);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RotateLoading rotateLoading = (RotateLoading) loadingDialog.findViewById(R.id.rotateloading_from_dialog_layout);
        rotateLoading.start();
        // Non-cancelable, so back presses and outside taps cannot close it; in this class only
        // hideLoading dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Runs after onCreateView, so the listening card and presenter created there can be used here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // These views are looked up in getActivity()'s layout, not in this fragment's rootView, so they must
        // exist there before this runs.
        attendanceLayout = (LinearLayout) getActivity().findViewById(R.id.linearlayout_attendance_progress);
        successLayout = (LinearLayout) getActivity().findViewById(R.id.linearlayout_success_progress);

        attendanceRateBar = (TextProgressBar) getActivity().findViewById(R.id.textprogress_attendance_rate);
        successRateBar = (TextProgressBar) getActivity().findViewById(R.id.textprogress_success_rate);

        // Starts the request before wiring clicks and filling progress; its result comes back
        // later through the presenter's callbacks.
        presenter.loadExercises();

        //Tıklama Eventleri

        listeningCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Connectivity is checked at tap time; when offline, a red snackbar with the
                // connection error string is shown with duration 4000 and auto-hide on.
                if(!networkChecker.isConnected()){

                    AppSnackbar appSnackbar = AppSnackbar.with(getActivity());
                    appSnackbar.setTitle(getResources().getString(R.string.internet_connection_error), -1);
                    appSnackbar.setDuration(4000);
                    appSnackbar.setAutoHide(true);
                    appSnackbar.setHeight(75);
                    appSnackbar.show(R.color.snack_bar_red);
                }else{

                    // Finishes getActivity() after starting the exercise activity.
                    startActivity(new Intent(getActivity(), ListeningExerciseActivity.class));
                    getActivity().finish();
                }
            }
        });

        // Progress shows only when the stored show type is not "Dashboard" in any letter case; the
        // int casts drop any fraction, so 60.9 becomes 60 and falls in the yellow band.
        updateProgress(!UserPreferences.getInstance().getUser().getShowType().equalsIgnoreCase("Dashboard"), (int) UserPreferences.getInstance().getUser().getAttendanceRate(), (int) UserPreferences.getInstance().getUser().getSuccessRate());
        setExerciseStatus(UserPreferences.getInstance().getUser().isOldMember(), UserPreferences.getInstance().getUser().getShowType());
        showLessonList(UserPreferences.getInstance().getUser().getSpeakingLessonLists());
    }

    /**
     * The dialog stays cancelable, so closing it with back skips navigation; only the continue
     * button can navigate.
     */
    @Override
    public void showInfoDialog(String infoMessage, boolean isSuccess, final Class navigateToClass) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.info_dialog);
        TextView infoContent = (TextView)dialog.findViewById(R.id.textview_info_content);
        Button continueButton = (Button) dialog.findViewById(R.id.btn_continue);
        infoContent.setText(infoMessage);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Navigates only for a success message with a target class; ExercisesModelImpl
                // passes true and MainActivity, so its messages open MainActivity and finish the
                // current activity.
                if(isSuccess && navigateToClass != null){
                    startActivity(new Intent(getActivity(), navigateToClass));
                    getActivity().finish();
                }
            }
        });
        dialog.show();
    }

    /**
     * Colours each bar by its own rate: above 60 is green, 31 to 60 is yellow, and 30 or less is
     * red. For example, 61 gives green, 45 gives yellow and 30 gives red.
     */
    private void updateProgress(boolean showLayout, int attendanceRate, int successRate) {

        if(showLayout){

            attendanceLayout.setVisibility(View.VISIBLE);
            successLayout.setVisibility(View.VISIBLE);

            // The label is the percent sign followed by the number, for example "%45".
            successRateBar.setText("%" + successRate);
            attendanceRateBar.setText("%" + attendanceRate);

            if(attendanceRate > 60){
                attendanceRateBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_bar_horizontal_green));
            }
            else if(attendanceRate <= 60 && attendanceRate > 30){
                attendanceRateBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_bar_horizontal_yellow));
            }
            else{
                attendanceRateBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_bar_horizontal_red));
            }
            if(successRate > 60){
                successRateBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_bar_horizontal_green));
            }
            else if(successRate <= 60 && successRate > 30){
                successRateBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_bar_horizontal_yellow));
            }
            else{
                successRateBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_bar_horizontal_red));
            }

            // The rates are used as progress values as given, with no scaling to the bar's
            // maximum.
            attendanceRateBar.setProgress(attendanceRate);
            successRateBar.setProgress(successRate);
        }
        else{

            // GONE, unlike INVISIBLE, removes both layouts from the layout so they take no space.
            attendanceLayout.setVisibility(View.GONE);
            successLayout.setVisibility(View.GONE);
        }
    }
}
