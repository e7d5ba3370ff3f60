/*
 * Fetches one category's products from the gift shop API and reports them to a GiftListCallback.
 * Each call builds a request from the category id plus the stored user's token and speaking id,
 * enqueues it asynchronously, and logs the request and reply. Every unsuccessful outcome goes to
 * onError with some text, whether it is a false status, an empty body or a transport failure.
 */
package gift.shop.list.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.api.GiftShopApi;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model.GiftShopRequestModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model.GiftShopResponseModel;

import app.network.retrofit.RetrofitClient;
import app.session.UserPreferences;

import gift.shop.callback.GiftListCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftShopListModelImpl implements GiftShopListModel {

    @Override
    public void getGiftsByCategory(int categoryId, final GiftListCallback callback) {
        // A new API proxy is created from the shared Retrofit instance on each call.
        GiftShopApi giftShopApi = RetrofitClient.getRetrofit().create(GiftShopApi.class);
        final GiftShopRequestModel model = new GiftShopRequestModel();
        model.setCategoryId(categoryId);
        model.setToken(UserPreferences.getInstance().getUser().getToken());
        model.setSpeakingId(UserPreferences.getInstance().getUser().getSpeakingId());
        Log.d("devtest123req", model.toString());
        giftShopApi.getGiftsByCat(model).enqueue(new Callback<GiftShopResponseModel>() {
            @Override
            public void onResponse(Call<GiftShopResponseModel> call, Response<GiftShopResponseModel> response) {
                Log.d("devtest123ret", String.valueOf(response.body()));
                // An empty body, such as one from an error status code, is reported with the fixed
                // text "Error".
                if (response.body() != null) {
                    Log.d("devtest123res", response.body().toString());
                    if (response.body().getResultStatus()) {
                        callback.onProductsLoaded(response.body().getProductList());
                    } else {
                        callback.onError(response.body().getMessage());
                    }
                } else {
                    callback.onError("Error");
                }
            }

            @Override
            public void onFailure(Call<GiftShopResponseModel> call, Throwable t) {
                // The throwable's toString, its class name and message, becomes the error text.
                callback.onError(t.toString());
            }
        });
    }

}
