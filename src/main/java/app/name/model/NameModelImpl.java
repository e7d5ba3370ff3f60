/*
 * Sends the entered name and surname to the server through a Retrofit service and turns the
 * asynchronous reply into one of three callbacks. A single lazily created instance serves all
 * callers. Each call builds the service interface from the shared Retrofit client and enqueues the
 * request. Transport errors and empty or non-2xx replies go to onRequestFailed. A reply whose
 * result status is false goes to showMessage, and only a true status reaches onSuccess.
 */
package app.name.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.name.NameInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.name.NameResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.name.NameSendModel;

import app.network.retrofit.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NameModelImpl implements NameModel {

    private static NameModelImpl instance;

    /**
     * The instance is created on the first call and reused by every later call.
     */
    public static NameModelImpl getInstance() {
        if (instance == null) {
            instance = new NameModelImpl();
        }
        return instance;
    }

    public void sendNameData(NameSendModel nameSurnameSendModel, final NameModelCallback responseCallback) {

        NameInterface nameSurnameInferface = RetrofitClient.getRetrofit().create(NameInterface.class);

        Log.d("NameModelImpl", "Name Surname Send Model: " + nameSurnameSendModel.toString());

        Call<NameResponseModel> call = nameSurnameInferface.sendNameData(nameSurnameSendModel);
        call.enqueue(new Callback<NameResponseModel>() {

            @Override
            public void onFailure(Call<NameResponseModel> call, Throwable t) {
                responseCallback.onRequestFailed();
                Log.e("NameModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<NameResponseModel> call, Response<NameResponseModel> response) {

                // Both checks are needed before any body access: an HTTP error or an empty body
                // counts as a failed request, not as a server message.
                if (!response.isSuccessful() || response.body() == null) {
                    responseCallback.onRequestFailed();
                    return;
                }

                Log.d("NameModelImpl", "Name Surname Response Model: " + response.body().toString());

                if (response.body().getResultStatus()) {
                    responseCallback.onSuccess(response.body());
                } else {
                    // The server's message is passed on with closeScreen set to true and no target
                    // activity.
                    responseCallback.showMessage(response.body().getMessage(),true,null);
                }
            }
        });
    }
}
