/*
 * Callback reporting that listening answers were saved, alongside the inherited view callbacks.
 */
package listening.answers.model;

import app.base.view.BaseViewCallback;

public interface ListeningAnswersCallback extends BaseViewCallback {
    void onAnswersSaved();

}
