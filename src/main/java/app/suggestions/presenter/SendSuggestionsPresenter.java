/*
 * Presenter for the suggestion screen: it shows loading, sends the text through a
 * SuggestionRemoteApi and updates the view from the callbacks. view starts null, so attachView
 * must run before sendSuggestion or any callback. Each callback hides loading first.
 */
package app.suggestions.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.sendsuggestions.view.SendSuggestionsView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SuggestionsResponseModel;

import app.suggestions.api.SuggestionApi;
import app.suggestions.api.SuggestionRemoteApi;
import app.support.contract.SuggestionsCallback;

public class SendSuggestionsPresenter implements SendSuggestionsPresenterContract,SuggestionsCallback {

    SendSuggestionsView view;
    SuggestionApi suggestionApi = new SuggestionRemoteApi();

    @Override
    public void attachView(SendSuggestionsView view) {
        this.view = view;
    }

    @Override
    public void sendSuggestion(String suggest) {
        view.showLoading();
        suggestionApi.sendSuggestion(suggest,this);

    }

    @Override
    public void onSuggestionsSuccess(SuggestionsResponseModel response) {
        view.hideLoading();
        view.clear();
        // The view is cleared before the server's message is shown as the success text.
        view.showSuccess(response.getMessage());
    }

    @Override
    public void onSuggestionsError(String message) {
        view.hideLoading();
        // A refused suggestion is passed to navigate with false and no target class.
        view.navigate(message, false, null);
    }

    @Override
    public void onRequestFailed() {
        view.hideLoading();
        view.showError();
    }
}
