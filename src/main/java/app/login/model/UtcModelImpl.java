/*
 * Sends the device's UTC offset string, such as +03:00, together with the session token, and
 * reports the reply to the callback. A missing body or a transport failure goes to
 * onRequestFailed, a false status goes to showMessage, and a true status goes to onUtcLoaded with
 * the whole response.
 */
package app.login.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.login.view.LoginActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.utctimezone.UtcInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.utctimezone.UtcResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.utctimezone.UtcSendModel;

import app.network.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UtcModelImpl implements UtcModel {
    private static UtcModelImpl instance;

    public static UtcModelImpl getInstance() {
        if (instance == null) {
            instance = new UtcModelImpl();
        }
        return instance;
    }


    public void fetchUtcTimeZone(String utcOffset, String token, final UtcCallback callback) {
        // Constructor order is token then offset, the reverse of this method's parameter order.
        UtcSendModel sendModel = new UtcSendModel(token,utcOffset);
        UtcInterface service = RetrofitClient.getRetrofit().create(UtcInterface.class);

        Log.d("UtcModelImpl", "UTC Send Model: " + sendModel.toString());
        service.getUtcTimeZone(sendModel).enqueue(new Callback<UtcResponseModel>() {
            @Override
            public void onResponse(Call<UtcResponseModel> call, Response<UtcResponseModel> response) {
                // A non-2xx reply also has a null body in Retrofit, so it is reported as a
                // connection failure.
                if (response.body() == null) {
                    callback.onRequestFailed();
                    return;
                }
                Log.d("UtcModelImpl", "UTC Response Model: " + response.body().toString());

                if (response.body().getResultStatus()) {
                    callback.onUtcLoaded(response.body());
                } else {

                    // On refusal LoginActivity.class is passed as the class argument, with finish
                    // set to true.
                    callback.showMessage(response.body().getMessage(), true, LoginActivity.class);
                }
            }

            @Override
            public void onFailure(Call<UtcResponseModel> call, Throwable t) {
                callback.onRequestFailed();
                Log.e("UtcModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }
        });
    }
}
