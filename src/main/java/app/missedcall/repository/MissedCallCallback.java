/*
 * Outcome callbacks for the missed-call request: success carries the server response, error
 * carries a message, and the inherited onRequestFailed covers transport failure.
 */
package app.missedcall.repository;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SuggestionsResponseModel;

import app.base.view.BaseViewCallback;

public interface MissedCallCallback extends BaseViewCallback {
    void onMissedCallSuccess(SuggestionsResponseModel response);
    void onMissedCallError(String message);
}
