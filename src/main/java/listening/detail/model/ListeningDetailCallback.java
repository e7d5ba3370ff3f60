/*
 * Adds to the base view callback a notice carrying the loaded listening detail response.
 */
package listening.detail.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningdetail.ListeningDetailResponseModel;

import app.base.view.BaseViewCallback;

public interface ListeningDetailCallback extends BaseViewCallback {

    void onDetailLoaded(ListeningDetailResponseModel detailResponse);
}
