/*
 * Retrofit endpoint whose sendData posts an ExercisesSendModel body and returns a Call for
 * ExercisesResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.exercisesmain;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ExercisesInterface {

    @POST("api/exercise/exercisemainmenulist")
    Call<ExercisesResponseModel> sendData(@Body ExercisesSendModel exercisesModelServices);
}
