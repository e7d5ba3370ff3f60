/*
 * Declares one Retrofit POST call that sends a LessonTimeControlSendModel and returns a Call for
 * its status-and-message response.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.lessontimecontrol;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LessonTimeControlInterface {

    @POST("api/lesson/changetimeteacher_lessontimecontrol")
    Call<LessonTimeControlResponseModel> lessonTimeControl(@Body LessonTimeControlSendModel lessonTimeControlSendModel);
}
