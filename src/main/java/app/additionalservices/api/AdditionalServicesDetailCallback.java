/*
 * Receives the detail lookup result from AdditionalServicesApi: the parsed body when the status is
 * true, a message string when it is false, and inherited hooks for failed requests.
 */
package app.additionalservices.api;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.additionaldetailservice.AdditionalServicesDetailResponseModel;

import app.base.view.BaseViewCallback;

public interface AdditionalServicesDetailCallback extends BaseViewCallback {
    void onDetailLoaded(AdditionalServicesDetailResponseModel additionalServicesDetailResponseModel);
    void onDetailFailed(String errMessage);


}
