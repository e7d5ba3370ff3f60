/*
 * Lazily created singleton that talks to the job list and job save endpoints through Retrofit.
 * loadJobs hands the list to the callback or routes the server's message to showMessage with
 * JobActivity as the target. saveJob posts the token and job id and, on success, records that job
 * id on the stored user. Both methods report a missing body or a transport failure as
 * onRequestFailed and log replies and errors.
 */
package app.job.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.job.view.JobActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.joblist.JobListInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.joblist.JobListResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.jobsave.JobSaveInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.jobsave.JobSaveResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.jobsave.JobSaveSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.login.JobModelJava;

import app.network.retrofit.RetrofitClient;
import app.session.UserModel;
import app.session.UserPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JobModel implements JobMarker, JobTag {

    /**
     * Created by the first getInstance call and returned by every later one.
     */
    private static JobModel instance;

    public static JobModel getInstance() {
        if (instance == null) {
            instance = new JobModel();
        }
        return instance;
    }

    public void loadJobs(final JobListCallback callback) {
        // The request takes no arguments, and enqueue returns at once while a handler below runs
        // later.
        RetrofitClient.getRetrofit().create(JobListInterface.class).senddData().enqueue(new Callback<JobListResponseModel>() {
            @Override
            public void onFailure(Call<JobListResponseModel> call, Throwable t) {
                callback.onRequestFailed();
                // The callback is notified first, and then the throwable is logged with its stack
                // trace.
                Log.e("JobModelImpl", "onFailure: "+t.getMessage(), t);
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<JobListResponseModel> call, Response<JobListResponseModel> response) {
                // A missing body is reported as a failed request. Otherwise both the log line and
                // the status check read it.
                if (response.body() == null) {
                    callback.onRequestFailed();
                    return;
                }
                Log.d("JobModelImpl", "Job Model Send Data Response Model: " + response.body().toString());

                if (response.body().getResultStatus()) {
                    callback.onJobsLoaded(response.body().getJobList());
                } else {
                    // A false status sends the server message with the finish flag set to true and
                    // JobActivity as the class to navigate to.
                    callback.showMessage(response.body().getMessage(), true, JobActivity.class);
                }
            }
        });
    }

    /**
     * jobId is final because the anonymous callback reads it after this method has returned.
     */
    public void saveJob(String token, final int jobId, final JobSaveCallback callback) {
        JobSaveInterface jobSaveInterface = RetrofitClient.getRetrofit().create(JobSaveInterface.class);
        JobSaveSendModel jobSaveSendModel = new JobSaveSendModel();
        jobSaveSendModel.setToken(token);
        jobSaveSendModel.setJob(jobId);
        Log.d("JobModelImpl", "Job Save Send Model: "+jobSaveSendModel.toString());
        jobSaveInterface.senddData(jobSaveSendModel).enqueue(new Callback<JobSaveResponseModel>() {
            @Override
            public void onFailure(Call<JobSaveResponseModel> call, Throwable t) {
                callback.onRequestFailed();
                Log.e("JobModelImpl", "onFailure: "+t.getMessage(), t);
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<JobSaveResponseModel> call, Response<JobSaveResponseModel> response) {
                // A missing body counts as a failed request, the same as in loadJobs.
                if (response.body() == null) {
                    callback.onRequestFailed();
                    return;
                }
                Log.d("JobModelImpl", "Job Save Response Model: " + response.body().toString());

                if (response.body().getResultStatus()) {
                    // This branch runs only when the status is true, so onJobSaved always receives
                    // true here.
                    callback.onJobSaved(response.body().getResultStatus());
                    // The stored user is updated only after onJobSaved returns. Only its job is
                    // replaced, with a new JobModelJava that carries just the id.
                    UserModel userModel = UserPreferences.getInstance().getUser();
                    JobModelJava jobModelJava = new JobModelJava();
                    jobModelJava.setId(jobId);
                    userModel.setJob(jobModelJava);
                    UserPreferences.getInstance().saveUser(userModel);
                } else {
                    // Unlike loadJobs, no target class is given here: null is passed with the
                    // finish flag set to true.
                    callback.showMessage(response.body().getMessage(), true, null);
                }
            }
        });
    }
}
