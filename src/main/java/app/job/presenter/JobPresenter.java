/*
 * Entry point the job screen calls to start fetching the job list.
 */
package app.job.presenter;

public interface JobPresenter {
    void loadJobs();
}
