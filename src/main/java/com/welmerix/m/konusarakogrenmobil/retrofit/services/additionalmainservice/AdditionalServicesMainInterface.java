/*
 * Declares a Retrofit POST to api/market/additionalrightscategory that sends an
 * AdditionalServicesMainSendModel as the JSON body and yields its parsed reply.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.additionalmainservice;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AdditionalServicesMainInterface {
    @POST("api/market/additionalrightscategory")
    Call<AdditionalServicesMainResponseModel> sendData(@Body AdditionalServicesMainSendModel additionalServicesMainSendModel);
}
