/*
 * Declares a Retrofit POST to api/lesson/changetimeteacher that sends a ChangeTimeTeacherSendModel
 * body and returns a ChangeTimeTeacherResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChangeTimeTeacherInterface {
    @POST("api/lesson/changetimeteacher")
    Call<ChangeTimeTeacherResponseModel> sendData(@Body ChangeTimeTeacherSendModel changeTimeTeacherSendModel);
}
