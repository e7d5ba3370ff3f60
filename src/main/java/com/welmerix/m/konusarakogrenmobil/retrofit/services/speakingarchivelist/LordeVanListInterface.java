package com.welmerix.m.konusarakogrenmobil.retrofit.services.speakingarchivelist;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LordeVanListInterface {

    @POST("api/lesson/speakingarchivelist")
    Call<LordeVanListResponseModel> getLordeVanList(@Body LordeVanListSendModel data);
}
