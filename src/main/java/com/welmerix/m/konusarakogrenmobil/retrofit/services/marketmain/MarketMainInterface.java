/*
 * Retrofit POST to api/market/home: sends a MarketMainSendModel as the JSON body and returns a
 * Call for MarketMainResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.marketmain;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MarketMainInterface {
    @POST("api/market/home")
    Call<MarketMainResponseModel> openingService(@Body MarketMainSendModel body);
}
