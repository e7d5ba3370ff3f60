/*
 * A Retrofit interface that posts a SetOrderSendModel as JSON and returns a Call that gives a
 * SetOrderResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.setorder;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SetOrderInterface {
    @POST("api/market/setorder")
    Call<SetOrderResponseModel> setOrder(@Body SetOrderSendModel body);
}
