/*
 * Declares one Retrofit POST call that sends a DailySpeakingSendModel body and yields a
 * DailySpeakingResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DailySpeakingInterface {
    @POST("api/lesson/getspeakinglesson")
    Call<DailySpeakingResponseModel> getDailySpeakingPrefs(@Body DailySpeakingSendModel model);

}
