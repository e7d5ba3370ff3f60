/*
 * Callback that receives the loaded job list, with failure and message reporting inherited from
 * BaseViewCallback.
 */
package app.job.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.joblist.JobList;

import app.base.view.BaseViewCallback;

import java.util.List;

public interface JobListCallback extends BaseViewCallback {
    void onJobsLoaded(List<JobList> jobList);
}
