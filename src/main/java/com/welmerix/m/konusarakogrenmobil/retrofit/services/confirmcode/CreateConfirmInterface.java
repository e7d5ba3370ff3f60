/*
 * Declares a Retrofit POST call that asks the server to create a confirm code, sending
 * CreateConfirmSendModel and parsing CreateConfirmResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.confirmcode;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CreateConfirmInterface
{
  @POST("api/login/memberconfirmcreate")
  Call<CreateConfirmResponseModel> sendConfirmCheckData(@Body CreateConfirmSendModel modelim);
}
