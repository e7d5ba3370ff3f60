/*
 * Sends a password change request through Retrofit and turns the asynchronous reply into
 * ChangePasswordCallback calls. getInstance creates one shared instance on first use.
 * changePassword builds the service from the shared Retrofit client, enqueues the call and returns
 * at once. Transport failures and replies without a body both end in onRequestFailed. A body whose
 * result status is true goes to showSuccess, and any other body goes to showMessage with the
 * server text.
 */
package app.changepassword.data;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.changepassword.ChangePasswordInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changepassword.ChangePasswordResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changepassword.ChangePasswordSendModel;

import app.network.retrofit.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordModel implements ChangePasswordTag {
    private static ChangePasswordModel instance;

    /**
     * Created on the first call and returned unchanged afterwards; the instance keeps no state of
     * its own between requests.
     */
    public static ChangePasswordModel getInstance(){
        if(instance == null)
            instance = new ChangePasswordModel();

        return instance;
    }

    public void changePassword(final ChangePasswordSendModel sendModel, final ChangePasswordCallback callback){
        ChangePasswordInterface cpi = RetrofitClient.getRetrofit().create(ChangePasswordInterface.class);

        // The send model holds the passwords and the token, so its contents are not logged
        Log.d("ChangePassModelImpl", "Change Password Send Model sent");

        Call<ChangePasswordResponseModel> service = cpi.sendData(sendModel);

        service.enqueue(new Callback<ChangePasswordResponseModel>() {
            @Override
            public void onFailure(Call<ChangePasswordResponseModel> call, Throwable t) {
                callback.onRequestFailed();
                Log.e("ChangePassModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<ChangePasswordResponseModel> call, Response<ChangePasswordResponseModel> response) {
                // Retrofit leaves body() null for non-2xx replies and empty bodies, and returning
                // here keeps the later getResultStatus call from dereferencing null.
                if (response.body() == null) {
                    Log.e("ChangePassModelImpl", "onResponse: empty body, HTTP " + response.code());
                    callback.onRequestFailed();
                    return;
                }

                Log.d("ChangePassModelImpl", "Change Password Response Model: " + response.body().toString());

                boolean status = response.body().getResultStatus();

                if(status){
                    callback.showSuccess(response.body().getMessage());
                } else {
                    // The server message is passed on with a null activity class, so no target
                    // screen comes from this model.
                    callback.showMessage(response.body().getMessage(), true, null);
                }
            }
        });
    }
}
