/*
 * Loads support-center sections for a given token over Retrofit and routes the result to a
 * SupportCenterCallback. A true result status delivers the whole response, and a false status
 * forwards the server message. Both transport failures and a missing body go to onRequestFailed.
 */
package app.support.contract;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.api.SupportCenterApi;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SupportCenterDataModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SupportCenterResponse;

import app.network.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportSectionsFetcherImpl implements SupportSectionsFetcher {

    @Override
    public void fetchSupportSections(String token, SupportCenterCallback callback) {

        // A fresh API proxy is built per call, and the class keeps no state between fetches.
        SupportCenterApi supportCenterApi = RetrofitClient.getRetrofit().create(SupportCenterApi.class);

        SupportCenterDataModel supportCenterDataModel = new SupportCenterDataModel();
        // Only the token is set on the request model; it comes from the caller, not from
        // preferences.
        supportCenterDataModel.setToken(token);

        supportCenterApi.getSupportSections(supportCenterDataModel).enqueue(new Callback<SupportCenterResponse>() {
            @Override
            public void onFailure(Call<SupportCenterResponse> call, Throwable t) {
                callback.onRequestFailed();
            }

            @Override
            public void onResponse(Call<SupportCenterResponse> call, Response<SupportCenterResponse> response) {

                if (response.body() != null) {

                    if (response.body().getResultStatus()) {
                        callback.onSupportSections(response.body());
                    } else {
                       callback.onSupportSectionsError(response.body().getMessage());
                    }

                } else {
                    // Unlike the missed-call and suggestion repositories, a null body is treated
                    // like a transport failure. The presenter therefore shows the connection error
                    // instead of a server message.
                    callback.onRequestFailed();
                }
            }
        });

    }
}
