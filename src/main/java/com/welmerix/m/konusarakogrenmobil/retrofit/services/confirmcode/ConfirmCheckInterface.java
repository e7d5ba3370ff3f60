/*
 * Declares a Retrofit POST call that sends a confirm-code check body and parses the reply as
 * ConfirmCheckResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.confirmcode;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ConfirmCheckInterface
{
  @POST("api/login/memberconfirmcheck")
  Call<ConfirmCheckResponseModel> sendConfirmCheckData(@Body ConfirmCheckSendModel modelim);
}
