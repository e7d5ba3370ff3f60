/*
 * Sends market detail and order requests through Retrofit and reports each outcome to a callback
 * interface passed in by the caller. Both request methods build a service proxy from the shared
 * Retrofit client, log the send model, and enqueue the call, so they return before any result
 * exists. When a response has a body, its resultStatus flag picks between the success method and
 * the error method, and the error method receives the server's message. Transport failures reach
 * onRequestFailed.
 */
package app.market.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketdetail.MarketDetailInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketdetail.MarketDetailResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketdetail.MarketDetailSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.setorder.SetOrderInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.setorder.SetOrderResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.setorder.SetOrderSendModel;

import app.network.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Market Detail Model Uygulama Sınıfı
 */
public class MarketService implements MarketRequest {

    /**
     * The single shared instance is created lazily on the first getInstance call. The class keeps
     * no other state, so every caller works through this one object.
     */
    private static MarketService instance;

    public static MarketService getInstance() {
        if (instance == null) {
            instance = new MarketService();
        }
        return instance;
    }

    /**
     * Fetches package details. Each outcome goes to exactly one listener method; a response
     * without a body goes to onRequestFailed.
     */
    public void getMarketDetail(MarketDetailSendModel sendModel, final MarketDetailCallback listener) {
        // A new Retrofit proxy is created on each call from the client that
        // RetrofitClient.getRetrofit() returns.
        MarketDetailInterface marketDetailInterface = RetrofitClient.getRetrofit().create(MarketDetailInterface.class);
        // This overwrites any product id the caller set with 0, and it changes the caller's own
        // object, so the same send model still holds 0 after this method returns.
        sendModel.setProductId(0);
        Log.d("Market Detail ModelImpl", "Market Detail Send Model: " + sendModel.toString());
        // enqueue returns at once, so the listener is only called after getMarketDetail has
        // already returned.
        marketDetailInterface.getPackageDetails(sendModel).enqueue(new Callback<MarketDetailResponseModel>() {
            @Override
            public void onFailure(Call<MarketDetailResponseModel> call, Throwable t) {
                // Transport errors, including a response that Retrofit cannot convert, end here,
                // and the Throwable is discarded.
                listener.onRequestFailed();
            }

            @Override
            public void onResponse(Call<MarketDetailResponseModel> call, Response<MarketDetailResponseModel> response) {
                Log.d("Market Detail ModelImpl", "Market Detail Response Model: " + response.body());
                if (response.body() != null) {
                    // A body whose resultStatus is false counts as a server-side rejection, and
                    // only its message is passed on.
                    if (response.body().getResultStatus()) {
                            listener.onMarketDetail(response.body());
                    } else {
                        listener.onMarketError(response.body().getMessage());
                    }
                } else {
                    listener.onRequestFailed();
                }
            }
        });
    }

    /**
     * This follows the same flow as getMarketDetail, except that the send model is not changed
     * before it is sent.
     */
    public void setOrder(SetOrderSendModel sendModel, final SetOrderCallback listener) {
        SetOrderInterface setOrderInterface = RetrofitClient.getRetrofit().create(SetOrderInterface.class);
        Log.d("Market Detail ModelImpl", "Set Order Send Model: " + sendModel.toString());
        setOrderInterface.setOrder(sendModel).enqueue(new Callback<SetOrderResponseModel>() {
            @Override
            public void onFailure(Call<SetOrderResponseModel> call, Throwable t) {
                listener.onRequestFailed();
            }

            @Override
            public void onResponse(Call<SetOrderResponseModel> call, Response<SetOrderResponseModel> response) {
                if (response.body() != null) {
                    // Here the body is logged only after the null check, whereas getMarketDetail
                    // logs it before the check.
                    Log.d("Market Detail ModelImpl", "Set Order Response Model: " + response.body().toString());
                    // resultStatus true passes the whole response to onOrderSet, and false passes
                    // only the server's message to onOrderError.
                    if (response.body().getResultStatus())
                        listener.onOrderSet(response.body());
                    else
                        listener.onOrderError(response.body().getMessage());
                }
            }
        });
    }
}
