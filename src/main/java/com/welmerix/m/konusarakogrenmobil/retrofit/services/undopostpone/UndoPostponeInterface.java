/*
 * Declares one Retrofit endpoint. It POSTs an UndoPostponeSendModel body to
 * api/lesson/undopostpone and returns a call for the UndoPostponeResponseModel reply.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.undopostpone;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UndoPostponeInterface {

    @POST("api/lesson/undopostpone")
    Call<UndoPostponeResponseModel> undoPostpone(@Body UndoPostponeSendModel undoPostponeSendModel);

}
