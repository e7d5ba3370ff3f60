/*
 * Sends two separate Retrofit requests, an additional-services detail lookup and an order
 * placement, and maps each response to its own callback. Each method builds its service interface
 * from the shared RetrofitClient, logs the request and enqueues it. A true result status reaches
 * the success method, a false one reaches the failure method, and a transport error reaches
 * onRequestFailed. On refusal, the detail lookup replaces the server's message with fixed text,
 * while the order path passes the server's message on.
 */
package app.additionalservices.api;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.additionaldetailservice.AdditionalServicesDetailInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.additionaldetailservice.AdditionalServicesDetailResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.additionaldetailservice.AdditionalServicesDetailSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.setorder.SetOrderInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.setorder.SetOrderResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.setorder.SetOrderSendModel;

import app.network.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdditionalServicesApi implements AdditionalServicesApiContract {
    /**
     * Created on the first getInstance call and shared after that; it keeps no per-request data.
     */
    private static AdditionalServicesApi instance;

    public static AdditionalServicesApi getInstance() {
        if (instance == null) {
            instance = new AdditionalServicesApi();
        }
        return instance;
    }

    /**
     * Loads service detail; only a non-null body leads to onDetailLoaded or onDetailFailed, and a
     * null body is reported as a failed request.
     */
    public void loadServiceDetail(AdditionalServicesDetailSendModel model, final AdditionalServicesDetailCallback callback) {

        AdditionalServicesDetailInterface asdi = RetrofitClient.getRetrofit().create(AdditionalServicesDetailInterface.class);
        Log.d("Market Detail ModelImpl", "Market Detail Send Model: " + model.toString());
        asdi.sendData(model).enqueue(new Callback<AdditionalServicesDetailResponseModel>() {
            @Override
            public void onResponse(Call<AdditionalServicesDetailResponseModel> call, Response<AdditionalServicesDetailResponseModel> response) {
                // Logged before the null check; string concatenation prints a missing body as
                // "null" instead of throwing.
                Log.d("Market Detail ModelImpl", "AdditionalServicesDetailResponseModel: " + response.body());
                if (response.body() != null) {
                    if (response.body().getResultStatus()) {
                        callback.onDetailLoaded(response.body());
                    } else {
                        // The server's own message is ignored here; every refused detail request
                        // gets this same fixed text.
                        callback.onDetailFailed("Bu kategoride mobil uygulama için henüz paket bulunmamaktadır");
                    }
                } else {
                    callback.onRequestFailed();
                }
            }

            @Override
            public void onFailure(Call<AdditionalServicesDetailResponseModel> call, Throwable t) {
                callback.onRequestFailed();
            }
        });
    }

    public void setOrder(SetOrderSendModel model, final SetOrderCallback callback){

        // Same request pattern as loadServiceDetail, except that a refusal passes the server's
        // message to onOrderFailed.
        SetOrderInterface soi = RetrofitClient.getRetrofit().create(SetOrderInterface.class);
        Log.d("Market Detail ModelImpl", "Set Order Send Model: " + model.toString());
        soi.setOrder(model).enqueue(new Callback<SetOrderResponseModel>() {
            @Override
            public void onResponse(Call<SetOrderResponseModel> call, Response<SetOrderResponseModel> response) {
                if (response.body() != null) {
                    Log.d("Market Detail ModelImpl", "Set Order Response Model: " + response.body().toString());
                    if (response.body().getResultStatus()) {
                        callback.onOrderSet(response.body());
                    } else {
                        callback.onOrderFailed(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<SetOrderResponseModel> call, Throwable t) {
                callback.onRequestFailed();
            }
        });
    }
}
