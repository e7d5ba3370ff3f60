/*
 * Declares a Retrofit POST that sends a ListenlySaveAnswersSendModel body and returns a Call
 * yielding ListenlySaveAnswersResponseModel, run only once executed or enqueued.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.listenlysaveanswers;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ListenlySaveAnswersInterface {

    @POST("api/exercise/listenlymemberanswersave")
    Call<ListenlySaveAnswersResponseModel> saveAnswersToService (
            @Body ListenlySaveAnswersSendModel listenlySaveAnswersSendModel
    );

}
