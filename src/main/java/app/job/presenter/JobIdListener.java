/*
 * Callback through which the id of a chosen job is passed on.
 */
package app.job.presenter;

public interface JobIdListener {
    void selectJob(int id);
}
