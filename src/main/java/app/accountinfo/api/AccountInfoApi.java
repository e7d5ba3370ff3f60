/*
 * Sends account-info load and save requests through Retrofit without blocking, and turns each
 * outcome into a call on the caller's callback. Both methods build a fresh AccountInfoInterface
 * from the shared RetrofitClient, log the outgoing model and enqueue the call. A body whose result
 * status is true goes to the success method, and a false status goes to showMessage with the
 * server's message. A null body or a transport failure goes to onRequestFailed. The single
 * instance keeps no state between calls.
 */
package app.accountinfo.api;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.accountinfo.view.AccountInfoActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.accountinfo.api.AccountInfoInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.accountinfo.model.AccountInfoResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.accountinfo.model.AccountInfoSaveResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.accountinfo.model.AccountInfoSaveSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.accountinfo.model.AccountInfoSendModel;

import app.network.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountInfoApi implements AccountInfoApiContract {

    /**
     * Created on the first getInstance call and reused after that; the object carries no
     * per-request data.
     */
    private static AccountInfoApi instance;

    public static AccountInfoApi getInstance(){
        if(instance == null){
            instance = new AccountInfoApi();
        }
        return instance;
    }

    /**
     * model.toString() is called for the log before anything is sent, so a null model throws here
     * and no request is made.
     */
    public  void loadAccountInfo(AccountInfoSendModel model,final AccountInfoLoadCallback callback){

        AccountInfoInterface aii = RetrofitClient.getRetrofit().create(AccountInfoInterface.class);
        Log.d("Account Info Model", "Account Info Send Model: " + model.toString());
        aii.sendData(model).enqueue(new Callback<AccountInfoResponseModel>() {
            @Override
            public void onResponse(Call<AccountInfoResponseModel> call, Response<AccountInfoResponseModel> response) {
                if (response.body() != null) {
                    Log.d("Account Info Model", "Account Info Response Model: " + response.body().toString());
                    if (response.body().getResultStatus()) {
                        callback.onAccountInfoLoaded(response.body());
                    } else {
                        // Load refusals pass true and AccountInfoActivity.class to showMessage,
                        // while save refusals pass false and null; the view decides what those
                        // arguments do.
                        callback.showMessage(response.body().getMessage(), true, AccountInfoActivity.class);
                    }
                } else {
                    // Retrofit leaves body() null when the HTTP status is not successful, so
                    // server error statuses take this branch and are reported the same way as
                    // network failures.
                    callback.onRequestFailed();
                }
            }

            @Override
            public void onFailure(Call<AccountInfoResponseModel> call, Throwable t) {
                callback.onRequestFailed();
            }
        });
    }

    public void saveAccountInfo(AccountInfoSaveSendModel model,final AccountInfoSaveCallback callback){

        AccountInfoInterface aii = RetrofitClient.getRetrofit().create(AccountInfoInterface.class);
        Log.d("Account Info Model", "Account Info Save Send Model: " + model.toString());
        // Same flow as loadAccountInfo, but it sends through setInfoData and reports to the save
        // callback's onAccountInfoSaved.
        aii.setInfoData(model).enqueue(new Callback<AccountInfoSaveResponseModel>() {
            @Override
            public void onResponse(Call<AccountInfoSaveResponseModel> call, Response<AccountInfoSaveResponseModel> response) {
                if (response.body() != null) {
                    Log.d("Account Info Model", "Account Info Save Response Model: " + response.body().toString());
                    if (response.body().getResultStatus()) {
                        callback.onAccountInfoSaved(response.body());
                    } else {
                        callback.showMessage(response.body().getMessage(), false, null);
                    }
                } else {
                    callback.onRequestFailed();
                }
            }

            @Override
            public void onFailure(Call<AccountInfoSaveResponseModel> call, Throwable t) {
                callback.onRequestFailed();
            }
        });
    }

}
