/*
 * Retrofit endpoint that POSTs a ListeningDetailSendModel to api/exercise/listenlygetdetails; the
 * Call sends nothing until it is executed or enqueued.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningdetail;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ListeningDetailInterface {
    @POST("api/exercise/listenlygetdetails")
    Call<ListeningDetailResponseModel> getListeningDetails(@Body ListeningDetailSendModel model);
}
