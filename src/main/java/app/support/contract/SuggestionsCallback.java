/*
 * Outcome callbacks for a suggestion submission, used by SuggestionRepository and
 * SuggestionPresenterImpl, plus the inherited onRequestFailed.
 */
package app.support.contract;

import app.base.view.BaseViewCallback;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SuggestionsResponseModel;

public interface SuggestionsCallback extends BaseViewCallback{
    void onSuggestionsSuccess(SuggestionsResponseModel response);
    void onSuggestionsError(String message);
}
