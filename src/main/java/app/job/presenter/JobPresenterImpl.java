/*
 * Drives the job-selection screen. It asks the shared JobModel for the job list and to save a
 * chosen job, and it receives the results itself as the list, save and failure callback. Each
 * request first shows the view's progress indicator, and each callback here hides it again. Saving
 * reads the token of the user stored in UserPreferences. On success it writes that user back with
 * an updated current activity.
 */
package app.job.presenter;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.job.view.JobView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.joblist.JobList;

import app.job.model.JobListCallback;
import app.job.model.JobModel;
import app.job.model.JobSaveCallback;
import app.session.UserModel;
import app.session.UserPreferences;

import java.util.List;

public class JobPresenterImpl implements JobPresenter, JobListCallback, JobIdListener, JobSaveCallback {

    private JobView view;

    public JobPresenterImpl(JobView view) {
        this.view = view;
    }

    @Override
    public void selectJob(int jobId) {
        view.showProgress();
        // getUser() must return a stored user. The token is read at call time and is not cached in
        // the presenter.
        JobModel.getInstance().saveJob(UserPreferences.getInstance().getUser().getToken(), jobId, this);
    }

    @Override
    public void loadJobs() {
        view.showProgress();
        JobModel.getInstance().loadJobs(this);
    }

    @Override
    public void onJobsLoaded(List<JobList> jobs) {
        view.showJobs(jobs);
        view.hideProgress();
    }

    @Override
    public void onJobSaved(Boolean status) {
        // status is unboxed, so a null value would throw NullPointerException. On success the user
        // is saved before the next screen opens. On failure, selection is enabled again so the
        // user can pick another job.
        if (status){
            UserModel user = UserPreferences.getInstance().getUser();
            user.setCurrActivity("Job Activity");
            UserPreferences.getInstance().saveUser(user);
            Log.d(JobPresenterImpl.class.getSimpleName(), "status: " + "User Model Kaydedildi");
            view.openInterestScreen();
        } else {
            view.showUnknownError();
            view.enableJobSelection();
        }

        // Reached from both branches, so progress is hidden whether or not saving succeeded.
        view.hideProgress();
    }

    @Override
    public void onRequestFailed() {
        view.hideProgress();
        view.showConnectionError();
    }

    @Override
    public void showMessage(String message, boolean isClear, Class gotoActivity) {
        view.hideProgress();
        view.navigate(message, isClear, gotoActivity);
    }
}
