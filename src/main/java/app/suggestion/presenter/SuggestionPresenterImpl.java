/*
 * Submits a suggestion text through the shared SuggestionRepository and reflects the result on the
 * ChangeLessonView given to the constructor. Success shows the server message as a toast, a
 * refusal shows the error message, and a transport failure shows the connection error.
 */
package app.suggestion.presenter;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SuggestionsResponseModel;
import com.welmerix.m.konusarakogrenmobil.activity.change_lesson_content.view.ChangeLessonView;

import app.support.contract.SuggestionsCallback;
import app.suggestion.repository.SuggestionRepository;

public class SuggestionPresenterImpl implements SuggestionPresenter {

    ChangeLessonView view;

    public SuggestionPresenterImpl(ChangeLessonView changeLessonViewImpl) {
        this.view = changeLessonViewImpl;
    }

    /**
     * Every outcome hides the loading. Only success clears the input, so a refused suggestion stays
     * editable. Only a transport failure shows the connection error.
     */
    @Override
    public void submitSuggestion(String suggestion) {
        // Unlike the missed-call presenter, this method does not call showLoading itself, yet each
        // callback still calls hideLoading.
        SuggestionRepository.getInstance().sendSuggestion(suggestion, new SuggestionsCallback() {
            @Override
            public void onRequestFailed() {
                view.hideLoading();
                view.showConnectionError();
            }

            @Override
            public void onSuggestionsSuccess(SuggestionsResponseModel response) {
                view.hideLoading();
                view.clearInput();
                view.showToast(response.getMessage());
            }

            @Override
            public void onSuggestionsError(String message) {
                view.hideLoading();
                // The message is the server's text, or "Error" when the response had no body.
                view.showError(message);
            }
        });
    }
}
