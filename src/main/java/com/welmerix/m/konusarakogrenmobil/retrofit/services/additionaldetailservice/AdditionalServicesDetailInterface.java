/*
 * Declares the single Retrofit POST endpoint that returns an additional service's detail page and
 * its product list.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.additionaldetailservice;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AdditionalServicesDetailInterface {

    @POST("api/market/additionalrights")
    Call<AdditionalServicesDetailResponseModel> sendData(@Body AdditionalServicesDetailSendModel additionalModel);

}
