/*
 * Submits a new Skype name for the stored user and reports the outcome through SkypeNameCallback.
 * changeSkypeName builds a request that holds the name as address text plus the session token. It
 * enqueues the request on a SupportCenterApi service created from the shared Retrofit client and
 * returns immediately. Only a transport failure reaches onRequestFailed; every answered request
 * ends in onSkypeNameChanged or onSkypeNameError.
 */
package app.changeskype.data;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.api.SupportCenterApi;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.ChangeSkypeNameRequestModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.ChangeSkypeNameResponseModel;

import app.network.retrofit.RetrofitClient;
import app.session.UserPreferences;
import app.support.contract.SkypeNameCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeSkypeRepository implements ChangeSkypeDataSource {
    @Override
    public void changeSkypeName(String skypeName, final SkypeNameCallback callback) {
        SupportCenterApi supportCenterApi =
                RetrofitClient.getRetrofit().create(SupportCenterApi.class);

        ChangeSkypeNameRequestModel skypeNameRequestModel = new ChangeSkypeNameRequestModel();
        skypeNameRequestModel.setAddressText(skypeName);
        // Requires a user stored in UserPreferences, whose token goes into the request alongside
        // the name.
        skypeNameRequestModel.setToken(UserPreferences.getInstance().getUser().getToken());

        Call<ChangeSkypeNameResponseModel> skypeNameResponseModelCall = supportCenterApi.setSkypeName(skypeNameRequestModel);
        skypeNameResponseModelCall.enqueue(new Callback<ChangeSkypeNameResponseModel>() {
            @Override
            public void onFailure(Call<ChangeSkypeNameResponseModel> call, Throwable t) {
                Log.d("SupportCenter",t.getLocalizedMessage());
                callback.onRequestFailed();
            }

            @Override
            public void onResponse(Call<ChangeSkypeNameResponseModel> call, Response<ChangeSkypeNameResponseModel> response) {
                // Only a present body with a true result status counts as success. A missing body
                // reports the generic text Error, and a false status reports the server's own
                // message.
                if(response.body()!=null&&response.body().getResultStatus()){
                    callback.onSkypeNameChanged(response.body());
                }else{
                    if(response.body()==null){
                        callback.onSkypeNameError("Error");
                    }else{
                        callback.onSkypeNameError(response.body().getMessage());

                    }
                }
            }
        });
    }
}
