/*
 * Declares a Retrofit POST call that sends a ListeningExerciseSendModel as the JSON body and
 * yields a ListeningExerciseResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningexercise;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ListeningExerciseInterface {

    @POST("api/exercise/listenlypublishlistformemberid")
    Call<ListeningExerciseResponseModel> sendData(
            @Body ListeningExerciseSendModel listeningExerciseSendModel
            );

}
