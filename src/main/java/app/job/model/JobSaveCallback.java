/*
 * Callback for a job save that receives the reply's result status.
 */
package app.job.model;

import app.base.view.BaseViewCallback;

public interface JobSaveCallback extends BaseViewCallback {
    void onJobSaved(Boolean status);
}
