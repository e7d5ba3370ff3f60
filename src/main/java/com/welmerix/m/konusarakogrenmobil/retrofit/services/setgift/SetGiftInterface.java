/*
 * Declares the Retrofit POST that sends a gift order as a JSON body and returns Gson's parse of
 * the reply.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.setgift;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SetGiftInterface {
    @POST("api/market/setgift")
    Call<SetGiftResponseModel> setGift(@Body SetGiftSendModel setgiftSendModel);
}
