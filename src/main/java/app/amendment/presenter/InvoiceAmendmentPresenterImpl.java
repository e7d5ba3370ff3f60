/*
 * Presenter that passes a suggestion to a SuggestionModel and shows the outcome on an attached
 * view. It serves as the model's callback itself, so success and server error both hide progress
 * and show a message, while a network failure shows a connection error.
 */
package app.amendment.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.invoiceamendment.view.InvoiceAmendmentView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SuggestionsResponseModel;

import app.suggestion.model.SuggestionModel;
import app.suggestion.model.SuggestionModelImpl;
import app.support.contract.SuggestionsCallback;

public class InvoiceAmendmentPresenterImpl implements InvoiceAmendmentPresenter, SuggestionsCallback {


    InvoiceAmendmentView view;
    SuggestionModel model = new SuggestionModelImpl();


    @Override
    public void attachView(InvoiceAmendmentView invoiceAmendmentView) {
        this.view = invoiceAmendmentView;
    }

    @Override
    public void sendSuggestion(String suggestion) {
        // Needs attachView first, because view is used here without a null check.
        view.showProgress();
        model.sendSuggestion(suggestion, this);

    }

    @Override
    public void onSuggestionsSuccess(SuggestionsResponseModel suggestionsResponseModel) {
        // A reply can arrive after detachView has cleared the view, and this check drops it.
        if (view == null) return;
        view.hideProgress();
        view.showMessage(suggestionsResponseModel.getMessage());
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onSuggestionsError(String errorMessage) {
        if (view == null) return;
        view.hideProgress();
        view.showMessage(errorMessage);
    }

    @Override
    public void onRequestFailed() {
        if (view == null) return;
        view.hideProgress();
        view.showConnectionError();
    }
}
