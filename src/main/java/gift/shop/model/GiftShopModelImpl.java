/*
 * Fetches the gift shop response for a prepared request and passes the whole reply to a
 * GiftShopCallback. One lazily created instance is shared through getInstance, and a new API proxy
 * is made on each call. Unlike GiftShopListModelImpl, the caller supplies the filled request.
 * Empty bodies and transport failures go to onRequestFailed rather than onError.
 */
package gift.shop.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.api.GiftShopApi;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model.GiftShopRequestModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model.GiftShopResponseModel;

import app.network.retrofit.RetrofitClient;

import gift.shop.callback.GiftShopCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftShopModelImpl implements GiftShopModel {

    private static GiftShopModelImpl instance;

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static GiftShopModelImpl getInstance() {
        if (instance == null) {
            instance = new GiftShopModelImpl();
        }
        return instance;
    }

    public void fetchGifts(GiftShopRequestModel request, final GiftShopCallback callback) {
        GiftShopApi giftApi = RetrofitClient.getRetrofit().create(GiftShopApi.class);

        Log.d("Gift Shop Model", "Gift Shop Send Model: " + request.toString());
        giftApi.getGiftsByCat(request).enqueue(new Callback<GiftShopResponseModel>() {
            @Override
            public void onResponse(Call<GiftShopResponseModel> call, Response<GiftShopResponseModel> response) {
                if (response.body() != null) {
                    Log.d("Gift Shop Model", "Gift Shop Response Model: " + response.body().toString());
                    // Only a true result status counts as success; a false one forwards the
                    // server's message to onError.
                    if (response.body().getResultStatus()) {
                        callback.onSuccess(response.body());
                    } else {
                        callback.onError(response.body().getMessage());
                    }
                } else {
                    callback.onRequestFailed();
                }
            }

            @Override
            public void onFailure(Call<GiftShopResponseModel> call, Throwable t) {
                callback.onRequestFailed();
            }
        });
    }

}
