/*
 * Sends the Skype account requests through Retrofit and turns each answer into exactly one
 * callback call: success with the body, a server message, or a failed request. Both request
 * methods follow the same steps: build the service, log the send model, enqueue, then branch on
 * the body and its result status. getInstance shares one object, created on first use; the class
 * keeps no other state.
 */
package app.skypeaccount.api;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.skypeaccount.view.SkypeAccountActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.skypeaccount.api.SkypeAccountInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.skypeaccount.model.SkypeAccountResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.skypeaccount.model.SkypeAccountSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.skypeaccount.model.SkypeAccountSetResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.skypeaccount.model.SkypeAccountSetSendModel;

import app.network.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SkypeAccountRepository implements SkypeAccountGateway {
    /**
     * Created lazily by getInstance and reused afterwards.
     */
    private static SkypeAccountRepository instance;

    public static SkypeAccountRepository getInstance() {
        if(instance == null) {
            instance = new SkypeAccountRepository();
        }
        return instance;
    }


    /**
     * Fetches the stored Skype name. A true result status passes the body on. A false status shows
     * the server message and returns to SkypeAccountActivity. A null body is reported as a failed
     * request.
     */
    public void sendSkypeAccount(SkypeAccountSendModel sendModel, final SkypeAccountCallback callback) {
        // The service is created anew from the shared Retrofit client on every call.
        SkypeAccountInterface skypeAccountService = RetrofitClient.getRetrofit().create(SkypeAccountInterface.class);

        // sendModel must not be null, since toString is called on it before the request is sent.
        Log.d("Skype Account Model", "Skype Account Send Model: " + sendModel.toString());

        skypeAccountService.sendData(sendModel).enqueue(new Callback<SkypeAccountResponseModel>() {
            @Override
            public void onFailure(Call<SkypeAccountResponseModel> call, Throwable t) {
                // No answer at all, for example a network error, counts as a failed request.
                callback.onRequestFailed();
            }

            @Override
            public void onResponse(Call<SkypeAccountResponseModel> call, Response<SkypeAccountResponseModel> response) {
                // Retrofit leaves the body null for a non-2xx status, so an HTTP error also ends
                // in onRequestFailed below.
                if (response.body() != null) {
                    Log.d("Skype Account Model", "Skype Account Response Model: " + response.body().toString());
                    if(response.body().getResultStatus()) {
                        callback.onSkypeAccountSuccess(response.body());
                    }
                    else {
                        // If this reaches BaseActivity.navigate, true with SkypeAccountActivity as
                        // the target opens that screen anew and finishes the current one once the
                        // message is confirmed.
                        callback.showMessage(response.body().getMessage(), true, SkypeAccountActivity.class);
                    }
                } else {
                    callback.onRequestFailed();
                }
            }
        });
    }


    /**
     * Saves the typed Skype name. A false result status shows the server message with no page to
     * return to (false, null). A null body is reported as a failed request.
     */
    public void setSkypeAccount(SkypeAccountSetSendModel sendModel, final SkypeAccountSetCallback callback) {
        SkypeAccountInterface skypeAccountService = RetrofitClient.getRetrofit().create(SkypeAccountInterface.class);

        Log.d("Skype Account Model", "Skype Account Set Send Model: " + sendModel.toString());

        // Same flow as sendSkypeAccount, but success goes to onSkypeAccountSetSuccess.
        skypeAccountService.setSkypeUsername(sendModel).enqueue(new Callback<SkypeAccountSetResponseModel>() {
            @Override
            public void onFailure(Call<SkypeAccountSetResponseModel> call, Throwable t) {
                callback.onRequestFailed();
            }

            @Override
            public void onResponse(Call<SkypeAccountSetResponseModel> call, Response<SkypeAccountSetResponseModel> response) {
                if (response.body() != null) {
                    Log.d("Skype Account Model", "Skype Account Set Response Model: " + response.body().toString());
                    if(response.body().getResultStatus()) {
                        callback.onSkypeAccountSetSuccess(response.body());
                    }
                    else {
                        // If this reaches BaseActivity.navigate, false with no target only closes
                        // the message dialog and leaves the screen as it is.
                        callback.showMessage(response.body().getMessage(), false, null);
                    }
                } else {
                    callback.onRequestFailed();
                }
            }
        });
    }

}
