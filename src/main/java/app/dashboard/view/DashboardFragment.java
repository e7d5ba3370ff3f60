/*
 * Main dashboard screen, acting as the view for a DashboardPresenter. onViewCreated creates
 * DashboardPresenterImpl, passes it the user's speaking id and asks for a refresh. The presenter
 * then calls the MainActivityView methods to show content, loading, rates, errors and messages.
 * showDashboard fills the RecyclerView with a new DashboardAdapter built from the response. When
 * the response has a speaking-lesson list, it also writes "Tab" = "Yes" into the "TAB_XML"
 * preferences. The loading and error dialogs are kept in fields so later calls can check or
 * dismiss them. The error dialog counts retries through the UserPreferences click count.
 */
package app.dashboard.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivityView;
import com.welmerix.konusarakogrenmobil.adapters.DashboardAdapter;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.DashboardResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.SpeakingLessonList;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.rate.SuccessAndParticipationRateResponseModel;
import com.welmerix.m.konusarakogrenmobil.util.DebouncedClickListener;
import com.victor.loading.rotate.RotateLoading;

import app.dashboard.presenter.DashboardPresenter;
import app.dashboard.presenter.DashboardPresenterImpl;
import app.session.UserPreferences;

import java.util.List;

/**
 * Every callback that calls back into the host casts getActivity() to MainActivity, so this fragment only
 * works under that activity.
 */
public class DashboardFragment extends Fragment implements MainActivityView {
    /**
     * Assigned at the end of onViewCreated, after the presenter calls. showDashboard needs it, so
     * the presenter must not call back into showDashboard synchronously from onSpeakingSelected or
     * onRefresh.
     */
    RecyclerView recyclerView;
    DashboardAdapter adapter;
    DashboardPresenter presenter;
    /**
     * errorDialog also guards against stacking error dialogs. loadingDialog is replaced on each
     * showLoading call.
     */
    Dialog errorDialog, loadingDialog;
    View rootView;
    /**
     * Holds the click count read when the error dialog opens. It is incremented on each retry and
     * written back to UserPreferences.
     */
    int errorCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.dashboard_fragment, null);
    }

    @Override
    public void showDashboard(DashboardResponseModel response) {


        // The response may arrive after the fragment has left its activity. In that case nothing
        // is bound and no preference is written.
        if (!isAdded()) {
            return;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // A new adapter is built for every response rather than updating the existing one.
        adapter = new DashboardAdapter(getActivity(), getChildFragmentManager(), response);

        recyclerView.setAdapter(adapter);

        if (response.getSpeakingLessonList() != null && getActivity() != null) {
            SharedPreferences tabSliderBoolean = getActivity().getSharedPreferences("TAB_XML", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = tabSliderBoolean.edit();
            editor.putString("Tab", "Yes");
            editor.apply();
        }

    }

    @Override
    public void setupTabs() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setupTabs(MainActivity.Tab.ANASAYFA);
        }
    }

    @Override
    public void showSpeakingLessonList(List<SpeakingLessonList> response) {


        if (getActivity() != null && response != null) {
            ((MainActivity) getActivity()).setupSpeakingLessonSpinner(response);
        }


    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        presenter = new DashboardPresenterImpl(this, getContext());

        // A missing speaking id is sent as 0. The retry path below does the same.
        int favLesson = UserPreferences.getInstance().getUser().getSpeakingId() != null ? UserPreferences.getInstance().getUser().getSpeakingId() : 0;
        // Order: the speaking lesson is selected first, then the general refresh is requested.
        presenter.onSpeakingSelected(favLesson);
        presenter.onRefresh();
        recyclerView = view.findViewById(R.id.recylerView);


    }


    @Override
    public void showProgressRates(double remainingDaysPer, double completeDaysPer) {

        // The percentages are truncated when cast to int; for example, 37.9 becomes 37 and 99.99
        // becomes 99.
        if (getActivity() != null)
            ((MainActivity) getActivity()).setProgressBars((int) remainingDaysPer, (int) completeDaysPer);


    }

    @Override
    public void showLoading() {
        if (getActivity() == null)
            return;
        // A new dialog is built on every call and overwrites the field, so hideLoading can reach
        // only the most recent one.
        loadingDialog = new Dialog(getActivity());
        // The owner is recorded so hideLoading can skip dismissing the dialog when that activity
        // is finishing.
        loadingDialog.setOwnerActivity(getActivity());
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.dialog_layout);
        // If the window is null, the dialog stays stored but is never shown.
        if (loadingDialog.getWindow() == null)
            return;
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RotateLoading rotateLoading = loadingDialog.findViewById(R.id.rotateloading_from_dialog_layout);
        rotateLoading.start();
        // Not cancelable, so the back key cannot close it; it closes through hideLoading.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void showRates(SuccessAndParticipationRateResponseModel successAndParticipationRateResponseModel) {
        // All four counts must be non-null. If any one is null, the activity's stats are left
        // unchanged.
        if (getActivity() != null && successAndParticipationRateResponseModel.getTotalLessonNumber() != null && successAndParticipationRateResponseModel.getAttendedLessonNumber() != null && successAndParticipationRateResponseModel.getMissedCallRights() != null && successAndParticipationRateResponseModel.getPostponeRights() != null)
            ((MainActivity) getActivity()).setLessonStats(successAndParticipationRateResponseModel.getTotalLessonNumber(),
                    successAndParticipationRateResponseModel.getAttendedLessonNumber(),
                    successAndParticipationRateResponseModel.getMissedCallRights(),
                    successAndParticipationRateResponseModel.getPostponeRights());


    }


    @Override
    public void showConnectionError() {
        // The spinner is closed first so the error dialog is not left under it.
        hideLoading();
        // Because && binds tighter than ||, this reads (root shown and no dialog yet) or (a dialog
        // exists but is hidden). A currently showing error dialog therefore blocks a second one.
        if (rootView.isShown() && errorDialog == null || errorDialog != null && !errorDialog.isShowing()) {
            // The count comes from the UserPreferences singleton, not this fragment, so it carries
            // across new error dialogs.
            errorCode = UserPreferences.getInstance().getClickCount();
            Log.d("showErrorDialogD", errorCode + ":");

            if (getActivity() == null) {
                return;
            }
            errorDialog = new Dialog(getActivity());
            errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            errorDialog.setContentView(R.layout.dialog_error);
            if (errorDialog.getWindow() == null) {
                return;
            }
            // Stretched to fill the screen in both directions.
            errorDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            errorDialog.setCancelable(false);
            errorDialog.show();
            final Button dialogButton_error = errorDialog.findViewById(R.id.refresh_page);
            TextView warning_content = errorDialog.findViewById(R.id.warning_content);

            // After repeated retries only leaving the screen is offered
            if (errorCode == 2) {
                // Only a count of exactly 2 gets the exit button. Counts 0 and 1 get a retry, and
                // a retry from 1 stores 2, so the error after that offers only leaving.
                dialogButton_error.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                dialogButton_error.setText("Anladım");
                dialogButton_error.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });
                warning_content.setText("Şu anda bağlantı ile ilgili bir sorun yaşıyoruz. Lütfen daha sonra tekrar deneyin.");
            } else {
                dialogButton_error.setOnClickListener(new DebouncedClickListener(100L) {
                    @Override
                    public void onDebouncedClick(View v) {

                        // A retry increments and stores the count, closes the dialog, and only
                        // reselects the speaking lesson; unlike onViewCreated, it does not call
                        // onRefresh. A missing speaking id is sent as 0.
                        errorCode++;
                        errorDialog.dismiss();
                        UserPreferences.getInstance().setClickCount(errorCode);
                        Integer favLesson = UserPreferences.getInstance().getUser().getSpeakingId();
                        presenter.onSpeakingSelected(favLesson != null ? favLesson : 0);
                    }
                });
            }

        }
    }

    @Override
    public void hideLoading() {


        Log.d("testuserdialog", "dialogDismiss: ");

        // The dialog is dismissed only while its owner activity exists and is not finishing. The
        // isShowing check skips dialogs that were never shown.
        if (loadingDialog != null && loadingDialog.getOwnerActivity() != null && !loadingDialog.getOwnerActivity().isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void setViewVisibility(int visibilityValue) {
        // Passes the visibility value straight to the activity's progress area.
        if (getActivity() != null)
            ((MainActivity) getActivity()).setProgressVisibility(visibilityValue);
    }

    @Override
    public void showMessageAndNavigate(String message, boolean navigate, Class destClass) {
        if (getActivity() == null)
            return;
        // This dialog is local and not stored, so onDestroyView does not dismiss it.
        Dialog infoDialog = new Dialog(getActivity());
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (infoDialog.getWindow() == null)
            return;
        infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        infoDialog.setContentView(R.layout.info_dialog);
        TextView infoText = infoDialog.findViewById(R.id.textview_info_content);
        Button btnContinue = infoDialog.findViewById(R.id.btn_continue);
        infoText.setText(message);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
                // Navigation happens only when navigate is true and destClass is non-null; it
                // starts destClass and finishes the host. Otherwise the button just closes the
                // dialog.
                if (navigate && destClass != null) {
                    startActivity(new Intent(getActivity(), destClass));
                    if (getActivity() != null)
                        getActivity().finish();
                }
            }
        });
        infoDialog.show();


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A visible error dialog is closed when the view goes away.
        if (errorDialog != null && errorDialog.isShowing())
            errorDialog.dismiss();
    }

}
