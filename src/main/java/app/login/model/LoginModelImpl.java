/*
 * Sends the user's email and password to the login endpoint and reports the result to the caller's
 * callback. The send model gets trimmed credentials, a fixed brand id of 1 and empty strings for
 * the other fields, then the call is enqueued. Success requires a body with a true result status
 * and an error number of 0.
 */
package app.login.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.login.LoginInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.login.LoginResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.login.LoginSendModel;

import app.network.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginModelImpl implements LoginModel{
    private static LoginModelImpl instance;

    public static LoginModelImpl getInstance() {
        if (instance == null) {
            instance = new LoginModelImpl();
        }
        return instance;
    }

    public void login(String email, String password, final LoginCallback callback) {
        LoginInterface service = RetrofitClient.getRetrofit().create(LoginInterface.class);
        LoginSendModel sendModel = new LoginSendModel();
        // Leading and trailing spaces are removed before sending; a null email or password would
        // throw a NullPointerException here.
        sendModel.setEmail(email.trim());
        sendModel.setPassword(password.trim());
        // Brand id is fixed at 1; the presenter stores the same value in the user model.
        sendModel.setBrandId(1);
        sendModel.setIpAdress("");
        sendModel.setLoginType("");
        sendModel.setMobilPhoneNumber("");
        sendModel.setMobilPhoneCountryCode("");
        sendModel.setMobilPhoneCountryCode("");

        // the send model holds the password, so it is not written to the log
        Log.d("LoginModelImpl", "Login Send Model prepared");
        service.sendLoginData(sendModel).enqueue(new Callback<LoginResponseModel>() {
            @Override
            public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                // All three conditions must hold, so a true status with a nonzero error number is
                // treated as a refusal.
                if (response.body() != null && response.body().getResultStatus() && response.body().getErrorNumber() == 0) {
                    callback.onLoginSuccess(response.body());
                } else {
                    // Unlike the other models, a missing body here goes to showMessage with an
                    // empty message instead of onRequestFailed.
                    callback.showMessage(response.body() != null ? response.body().getMessage() : "", true, null);
                }
            }

            @Override
            public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                callback.onRequestFailed();
                Log.e("LoginModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }
        });
    }
}
