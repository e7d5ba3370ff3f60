/*
 * One Retrofit POST that sends the archive request body as JSON and returns a Call for the reply
 * with the lesson lists.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.speakingarchivelist;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SpeakingArchiveListInterface {

    @POST("api/lesson/speakingarchivelist")
    Call<SpeakingArchiveListResponseModel> getSpeakingArchiveList(@Body SpeakingArchiveListSendModel data);
}
