/*
 * Sends a certificate request for a speaking id together with the stored user's token. The
 * asynchronous result is mapped onto one of four callback methods, which the presenter turns into
 * screen updates.
 */
package app.support.certificate.remote;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.api.SupportCenterApi;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.RequestCerficiateRequestModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.RequestCerficiateResponseModel;

import app.network.retrofit.RetrofitClient;
import app.session.UserPreferences;
import app.support.contract.CertificateCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CertificateRemoteSourceImpl implements CertificateRemoteSource {
    @Override
    public void requestCertificate(int speakingId, CertificateCallback callback) {
        // Builds a new service proxy on each call from the shared main-API Retrofit instance.
        SupportCenterApi supportCenterApi = RetrofitClient.getRetrofit().create(SupportCenterApi.class);
        RequestCerficiateRequestModel requestModel = new RequestCerficiateRequestModel();
        // Needs a saved user, since getUser returns null when none is stored.
        requestModel.setToken(UserPreferences.getInstance().getUser().getToken());
        requestModel.setSpeakingId(speakingId);

        supportCenterApi.requestCertificate(requestModel).enqueue(new Callback<RequestCerficiateResponseModel>() {
            @Override
            public void onResponse(Call<RequestCerficiateResponseModel> call, Response<RequestCerficiateResponseModel> response) {
                // A body with a true result status counts as success. Retrofit gives a null body
                // for non-2xx replies, so HTTP errors land in the "Error" branch; a body with a
                // false status forwards the server message.
                if ((response.body() != null) && response.body().getResultStatus()) {
                    callback.onCertificateRequested(response.body());
                } else if (response.body() == null) {
                    callback.onCertificateError("Error");
                } else {
                    callback.requestCertificate(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<RequestCerficiateResponseModel> call, Throwable t) {
                callback.onRequestFailed();
            }
        });
    }
}
