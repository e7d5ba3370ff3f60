/*
 * Sends a registration request built by the presenter to the server through a Retrofit service and
 * maps the asynchronous reply onto the callback. One lazily created instance is shared by all
 * callers. Each call creates the service interface from the shared Retrofit client, logs the
 * request and enqueues it. Network errors and empty bodies go to onRequestFailed. A body with a
 * false result status goes to showMessage, and only a true status reaches onSuccess.
 */
package app.register.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.register.RegisterInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.register.RegisterResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.register.RegisterSendModel;

import app.network.retrofit.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterModelImpl implements RegisterModel {

    private static RegisterModelImpl instance;

    /**
     * The instance is created on the first call and returned unchanged afterwards.
     */
    public static RegisterModelImpl getInstance() {
        if (instance == null) {
            instance = new RegisterModelImpl();
        }
        return instance;
    }

    public void sendRegisterRequest(RegisterSendModel _registerSendModel, final RegisterModelCallback responseCallback) {

        RegisterInterface registerInfInterface = RetrofitClient.getRetrofit().create(RegisterInterface.class);

        Log.d("RegisterModelImpl", "Register Send Model: " + _registerSendModel.toString());

        Call<RegisterResponseModel> call = registerInfInterface.getRegisterNumberResult(_registerSendModel);
        call.enqueue(new Callback<RegisterResponseModel>() {

            @Override
            public void onFailure(Call<RegisterResponseModel> call, Throwable t) {
                responseCallback.onRequestFailed();
                Log.e("RegisterModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<RegisterResponseModel> call, Response<RegisterResponseModel> response) {

                // Retrofit leaves body null for non-2xx replies, so this single check sends both
                // HTTP errors and empty replies to onRequestFailed.
                if (response.body() == null) {
                    responseCallback.onRequestFailed();
                    return;
                }

                Log.d("RegisterModelImpl", "Register Response Model: " + response.body().toString());

                if (response.body().getResultStatus()) {
                    responseCallback.onSuccess(response.body());
                } else {
                    // The server's message is shown with closeScreen true and no target activity.
                    responseCallback.showMessage(response.body().getMessage(),true,null);
                }
            }
        });
    }
}
