/*
 * Outcome callbacks for a Skype name change: the response on success, a message on refusal, and
 * the inherited onRequestFailed.
 */
package app.support.contract;

import app.base.view.BaseViewCallback;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.ChangeSkypeNameResponseModel;

public interface SkypeNameCallback extends BaseViewCallback {
    void onSkypeNameChanged(ChangeSkypeNameResponseModel response);
    void onSkypeNameError(String message);
}
