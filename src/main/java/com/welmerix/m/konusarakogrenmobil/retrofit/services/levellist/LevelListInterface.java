/*
 * Retrofit endpoint that POSTs a LevelListSendModel body to api/brand/levellist; the Call runs
 * only once it is executed or enqueued.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.levellist;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LevelListInterface {
    @POST("api/brand/levellist")
    Call<LevelListResponseModel> senddData(@Body LevelListSendModel model);
}
