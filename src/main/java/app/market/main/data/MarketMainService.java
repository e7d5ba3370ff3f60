/*
 * Sends the market main request with the user's token and turns the Retrofit outcome into one of
 * three MarketMainCallback calls. A network failure or a response without a body goes to
 * onRequestFailed. A body whose result status is true goes to onMarketMainLoaded, and one whose
 * status is false goes to onMarketMainFailed with the server's message. The service is one lazily
 * created instance and keeps no state between requests.
 */
package app.market.main.data;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketmain.MarketMainInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketmain.MarketMainResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketmain.MarketMainSendModel;

import app.network.retrofit.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketMainService implements MarketMainMarker {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static MarketMainService instance;

    public static MarketMainService getInstance() {
        if (instance == null) {
            instance = new MarketMainService();
        }
        return instance;
    }

    public void loadMarketMain(String token, final MarketMainCallback callback) {
        // The API interface is built from the shared Retrofit instance on every call.
        MarketMainInterface sMarketMainListener = RetrofitClient.getRetrofit().create(MarketMainInterface.class);
        MarketMainSendModel mainModel = new MarketMainSendModel();
        mainModel.setToken(token);

        // Logs the request model's toString output at debug level.
        Log.d("Market Main Model Impl", "Market Main Send Model: " + mainModel.toString());

        Call<MarketMainResponseModel> mainCall = sMarketMainListener.openingService(mainModel);
        mainCall.enqueue(new Callback<MarketMainResponseModel>() {
            @Override
            public void onFailure(Call<MarketMainResponseModel> call, Throwable t) {
                callback.onRequestFailed();
            }

            @Override
            public void onResponse(Call<MarketMainResponseModel> call, Response<MarketMainResponseModel> response) {
                // Retrofit leaves the body null for unsuccessful HTTP responses, so those are
                // reported the same way as network failures.
                if (response.body() != null) {
                    Log.d("Market Main Model Impl", "Market Main Response Model: " + response.body().toString());
                    if (response.body().getResultStatus()) {

                        callback.onMarketMainLoaded(response.body());
                    } else {
                        callback.onMarketMainFailed(response.body().getMessage());
                    }
                } else {
                    callback.onRequestFailed();
                }
            }
        });
    }
}
