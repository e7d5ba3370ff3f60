/*
 * Outcome callbacks for loading support sections: the full response on success, a message on
 * refusal, and the inherited onRequestFailed.
 */
package app.support.contract;

import app.base.view.BaseViewCallback;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SupportCenterResponse;

public interface SupportCenterCallback extends BaseViewCallback {
    void onSupportSections(SupportCenterResponse response);
    void onSupportSectionsError(String message);
}
