/*
 * Fetches the sub-categories of one category, sending the stored user's token and speaking id, and
 * shows progress while the request runs. A response body with a true result status fills the
 * view's category list. The progress is hidden after any response. A transport failure hides the
 * progress and shows the connection error.
 */
package app.additionalservices.main.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.additionalservices.additionalservicesmain.view.AdditionalServicesView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.additionalmainservice.AdditionalServicesMainInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.additionalmainservice.AdditionalServicesMainResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.additionalmainservice.AdditionalServicesMainSendModel;

import app.network.retrofit.RetrofitClient;
import app.session.UserPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the sub-categories of an additional-services category into AdditionalServicesView.
 */
public class AdditionalMainPresenter implements AdditionalMainCategoryListener {

    private AdditionalServicesView view;

    public AdditionalMainPresenter(AdditionalServicesView view) {
        this.view = view;
    }

    @Override
    public void onCategorySelected(int categoryId) {
        AdditionalServicesMainSendModel model = new AdditionalServicesMainSendModel();
        model.setToken(UserPreferences.getInstance().getUser().getToken());
        model.setCategoryId(categoryId);
        model.setSpeakingId(UserPreferences.getInstance().getUser().getSpeakingId());
        view.showProgress();
        // A new service proxy is built from the shared Retrofit instance on each selection. The
        // call is enqueued, so the results arrive asynchronously in the callback below.
        RetrofitClient.getRetrofit().create(AdditionalServicesMainInterface.class).sendData(model)
                .enqueue(new Callback<AdditionalServicesMainResponseModel>() {
            @Override
            public void onResponse(Call<AdditionalServicesMainResponseModel> call, Response<AdditionalServicesMainResponseModel> response) {
                // A null body or a false status shows no categories and no message. In that case
                // the screen only loses its progress indicator.
                if (response.body() != null && response.body().getResultStatus()) {
                    view.showCategories(response.body().getCategory());
                }
                view.hideProgress();
            }

            @Override
            public void onFailure(Call<AdditionalServicesMainResponseModel> call, Throwable t) {
                // Network failures and failures to convert the response land here rather than in
                // onResponse.
                view.hideProgress();
                view.showConnectionError();
            }
        });
    }
}
