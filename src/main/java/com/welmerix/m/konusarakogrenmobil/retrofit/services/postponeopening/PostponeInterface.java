/*
 * Declares the Retrofit POST that sends a PostponeSendModel and returns the postponed lessons as a
 * PostponeResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.postponeopening;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostponeInterface {
  @POST("api/lesson/getpostponedlessons")
  Call<PostponeResponseModel> sendData(@Body PostponeSendModel postponeSendModel);
}
