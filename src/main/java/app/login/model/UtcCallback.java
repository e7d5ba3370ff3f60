/*
 * Receives the whole UTC response when the offset request succeeds.
 */
package app.login.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.utctimezone.UtcResponseModel;

import app.base.view.BaseViewCallback;

public interface UtcCallback extends BaseViewCallback {
    void onUtcLoaded(UtcResponseModel utcResponseModel);
}
