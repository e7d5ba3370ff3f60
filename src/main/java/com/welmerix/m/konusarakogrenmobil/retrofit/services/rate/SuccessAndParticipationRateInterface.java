/*
 * Declares the Retrofit POST that sends a token and speaking id and returns the member's success
 * and participation figures.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.rate;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SuccessAndParticipationRateInterface {
  @POST("api/member/successandparticipationrate")
  Call<SuccessAndParticipationRateResponseModel> getRate(@Body SuccessAndParticipationRateSendModel successAndParticipationRateSendModel);
}
