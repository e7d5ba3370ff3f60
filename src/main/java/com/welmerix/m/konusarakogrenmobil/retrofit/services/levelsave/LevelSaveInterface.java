/*
 * Retrofit endpoint that POSTs a LevelSaveSendModel body to api/member/levelsave; the Call does
 * nothing until it is executed or enqueued.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.levelsave;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LevelSaveInterface {
    @POST("api/member/levelsave")
    Call<LevelSaveResponseModel> senddData(@Body LevelSaveSendModel model);
}
