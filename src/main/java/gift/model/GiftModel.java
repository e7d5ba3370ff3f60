/*
 * Sends gift-detail and set-gift requests through Retrofit and reports each outcome to a callback
 * supplied by the caller. getInstance returns one shared instance. Each method builds a fresh
 * service proxy, logs the request and enqueues it, so results arrive later on the callback. Both
 * methods map replies the same way: a transport failure or an empty body goes to onRequestFailed,
 * a true result status goes to the success method, and a false status passes the server message to
 * the error method. Only loadGiftDetail belongs to GiftDetailLoader; setGift is reached through
 * the concrete class.
 */
package gift.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftdetail.GiftDetailInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftdetail.GiftDetailResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftdetail.GiftDetailSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.setgift.SetGiftInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.setgift.SetGiftResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.setgift.SetGiftSendModel;

import app.network.retrofit.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftModel implements GiftDetailLoader {

    private static GiftModel instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static GiftModel getInstance() {
        if (instance == null) {
            instance = new GiftModel();
        }
        return instance;
    }

    @Override
    public void loadGiftDetail(GiftDetailSendModel giftDetailSendModel, GiftDetailCallback callback) {

        // The proxy is created for each call from the Retrofit instance returned by
        // RetrofitClient.
        GiftDetailInterface serviceInterface = RetrofitClient.getRetrofit().create(GiftDetailInterface.class);
        Log.d("GiftDetailsModelImpl", "Gift Detail Send Model: " + giftDetailSendModel.toString());
        serviceInterface.sendData(giftDetailSendModel)
                .enqueue(new Callback<GiftDetailResponseModel>() {
                    @Override
                    public void onFailure(Call<GiftDetailResponseModel> call, Throwable t) {
                        callback.onRequestFailed();

                    }

                    @Override
                    public void onResponse(Call<GiftDetailResponseModel> call, Response<GiftDetailResponseModel> response) {
                        // A null body, which Retrofit gives for non-2xx replies, is reported
                        // to the caller as a failed request.
                        if (response.body() != null) {
                            Log.d("GiftDetailsModelImpl", "Gift Detail Response Model: " + response.body().toString());
                            // The result-status flag in the body, not the HTTP code, decides
                            // between onGiftDetail and onGiftDetailError carrying the server's
                            // message.
                            if (response.body().getResultStatus()) {
                                callback.onGiftDetail(response.body());
                            } else {
                                callback.onGiftDetailError(response.body().getMessage());
                            }
                        } else {
                            callback.onRequestFailed();
                        }
                    }
                });
    }

    /**
     * Works like loadGiftDetail for setting a gift, but reports to a SetGiftCallback through
     * onSetGift and onSetGiftError.
     */
    public void setGift(SetGiftSendModel setGiftSendModel, SetGiftCallback callback) {

        SetGiftInterface serviceInterface = RetrofitClient.getRetrofit().create(SetGiftInterface.class);
        // String concatenation calls toString implicitly, so a null send model is logged as "null"
        // here instead of throwing as the explicit toString call in loadGiftDetail would.
        Log.d("GiftDetailsModelImpl", "Set Gift Send Model: " + setGiftSendModel);
        serviceInterface.setGift(setGiftSendModel).enqueue(new Callback<SetGiftResponseModel>() {
            @Override
            public void onFailure(Call<SetGiftResponseModel> call, Throwable t) {
                callback.onRequestFailed();
            }

            @Override
            public void onResponse(Call<SetGiftResponseModel> call, Response<SetGiftResponseModel> response) {
                // As in loadGiftDetail, a null body is reported as a failed request.
                if (response.body() != null) {
                    Log.d("GiftDetailsModelImpl", "Set Gift Response Model: " + response.body().toString());
                    if (response.body().getResultStatus()) {
                        callback.onSetGift(response.body());
                    } else {
                        callback.onSetGiftError(response.body().getMessage());
                    }
                } else {
                    callback.onRequestFailed();
                }
            }
        });
    }
}
