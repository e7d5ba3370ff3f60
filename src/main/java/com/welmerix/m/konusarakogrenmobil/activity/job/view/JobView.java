/*
 * Callbacks a job presenter drives on the job screen: navigation, errors, the loading indicator,
 * the loaded job list, and unlocking or leaving the selection step.
 */
package com.welmerix.m.konusarakogrenmobil.activity.job.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.joblist.JobList;

import app.base.view.BaseView;

import java.util.List;

public interface JobView extends BaseView{
    public void navigate(String tag, boolean finishMe, Class classToNavigate);
    public void showConnectionError();
    public void hideProgress();
    public void showProgress();

    public void showJobs(List<JobList> jobList);
    public void showUnknownError();
    public void enableJobSelection();
    public void openInterestScreen();


}
