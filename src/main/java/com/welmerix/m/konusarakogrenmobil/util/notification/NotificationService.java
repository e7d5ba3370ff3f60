/*
 * One shared instance builds the OnesignalInterface service from RetrofitClient on each call and
 * enqueues the request. The callback therefore runs later, not within sendOneSignalId.
 */
package com.welmerix.m.konusarakogrenmobil.util.notification;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.onesignal.OnesignalInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.onesignal.OnesignalResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.onesignal.OnesignalSendModel;

import app.network.retrofit.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uploads the member's push subscription id (api/member/setonesignal) for login, registration and
 * the dashboard.
 */
public class NotificationService {

    private static NotificationService instance;

    public static NotificationService getInstance() {
        if (instance == null) {
            instance = new NotificationService();
        }
        return instance;
    }

    public void sendOneSignalId(OnesignalSendModel sendModel, NotificationCallback callback) {
        RetrofitClient.getRetrofit().create(OnesignalInterface.class).sendData(sendModel).enqueue(new Callback<OnesignalResponseModel>() {
            @Override
            public void onResponse(Call<OnesignalResponseModel> call, Response<OnesignalResponseModel> response) {
                // The callback only hears of a reply that has a body, so an empty body, such as
                // one from an error status, is dropped silently.
                if (response.body() != null) callback.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<OnesignalResponseModel> call, Throwable t) {
                // Network failures are only logged, and the callback is never called for them.
                Log.e("NotificationService", "onFailure: " + t.getMessage(), t);
            }
        });
    }
}
