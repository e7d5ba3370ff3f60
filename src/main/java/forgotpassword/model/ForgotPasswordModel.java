/*
 * Sends a forgot-password request through Retrofit and routes the asynchronous reply to a
 * ForgotPasswordCallback. getInstance hands out one shared instance. sendForgotPassword builds a
 * service proxy for each call, logs the request and enqueues it. Each reply reaches one of three
 * callback methods: onRequestFailed for a transport failure, onForgotPasswordResponse when the
 * body confirms sending, or showMessage with finishActivity true when the body is empty or
 * unconfirmed.
 */
package forgotpassword.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.forgotpassword.ForgotPasswordInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.forgotpassword.ForgotPasswordResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.forgotpassword.ForgotPasswordSendModel;

import app.network.retrofit.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordModel implements ForgotPasswordTag {

    private static ForgotPasswordModel instance;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static ForgotPasswordModel getInstance() {
        if (instance == null) {
            instance = new ForgotPasswordModel();
        }

        return instance;
    }

    public void sendForgotPassword(ForgotPasswordSendModel forgotPasswordSendModel, ForgotPasswordCallback callback) {
        ForgotPasswordInterface serviceInterface = RetrofitClient.getRetrofit().create(ForgotPasswordInterface.class);
        Log.d("ForgotPasswordModelImpl", "Forgot Password Send Model: " + forgotPasswordSendModel.toString());

        serviceInterface.sendData(forgotPasswordSendModel)
                .enqueue(new Callback<ForgotPasswordResponseModel>() {
                    @Override
                    public void onFailure(Call<ForgotPasswordResponseModel> call, Throwable t) {
                        callback.onRequestFailed();
                        t.printStackTrace();

                    }

                    @Override
                    public void onResponse(Call<ForgotPasswordResponseModel> call, Response<ForgotPasswordResponseModel> response) {
                        // A missing body is reported through showMessage with a fixed text and
                        // finishActivity true, not through onRequestFailed.
                        if (response.body() == null) {
                            callback.showMessage("Bir hata Oluştu", true, null);
                        } else {
                            // A body counts as success only when its confirm-sending flag is true;
                            // otherwise the server's own message is shown.
                            if (response.body().getConfirmSendingStatus()) {
                                callback.onForgotPasswordResponse(response.body());
                            } else {
                                callback.showMessage(response.body().getMessage(), true, null);
                            }
                        }
                    }
                });
    }
}
