/*
 * Declares one Retrofit POST call that sends an InterestSaveSendModel as request body and yields
 * an InterestSaveResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.interestsave;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InterestSaveInterface {

    @POST("api/interest/addinterestbymember")
    Call<InterestSaveResponseModel> senddData(@Body InterestSaveSendModel interestSendModel);
}
