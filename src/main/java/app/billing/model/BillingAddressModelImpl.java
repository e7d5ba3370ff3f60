/*
 * Sends a billing address change through Retrofit with the stored user's token attached. The
 * asynchronous reply is mapped onto one of three callback outcomes: changed, error with a message,
 * or request failed.
 */
package app.billing.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.api.SupportCenterApi;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.ChangeBillingAddressRequestModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.ChangeBillingAddressResponseModel;

import app.network.retrofit.RetrofitClient;
import app.session.UserPreferences;
import app.support.contract.BillingAddressCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillingAddressModelImpl implements BillingAddressModel {

    @Override
    public void sendBillingAddress(String billingAddress, final BillingAddressCallback callback) {
        SupportCenterApi supportCenterApi = RetrofitClient.getRetrofit().create(SupportCenterApi.class);
        ChangeBillingAddressRequestModel changeBillingAddressRequestModel = new ChangeBillingAddressRequestModel();
        changeBillingAddressRequestModel.setAddressText(billingAddress);
        // Needs a stored user, since getUser() is dereferenced to read the token that goes with
        // the request.
        changeBillingAddressRequestModel.setToken(UserPreferences.getInstance().getUser().getToken());
        // enqueue returns at once, and exactly one of the two handlers below runs later.
        supportCenterApi.setBillingAddress(changeBillingAddressRequestModel).enqueue(new Callback<ChangeBillingAddressResponseModel>() {
            @Override
            public void onFailure(Call<ChangeBillingAddressResponseModel> call, Throwable t) {
                // Transport-level failure, for example no connectivity, and no message is passed
                // on.
                callback.onRequestFailed();
            }

            @Override
            public void onResponse(Call<ChangeBillingAddressResponseModel> call, Response<ChangeBillingAddressResponseModel> response) {
                // Three cases. A body with a true status means changed. No body, as Retrofit gives
                // for a non-2xx reply, means the fixed text "Error". A body with a false status
                // means the server's own message.
                if (response.body() != null && response.body().getResultStatus()) {
                    callback.onBillingAddressChanged(response.body());
                } else if (response.body() == null) {
                    callback.onBillingAddressError("Error");
                } else {
                    callback.onBillingAddressError(response.body().getMessage());
                }
            }
        });
    }
}
