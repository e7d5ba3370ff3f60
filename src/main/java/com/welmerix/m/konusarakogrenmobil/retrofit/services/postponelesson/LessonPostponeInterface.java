/*
 * Declares the Retrofit POST that sends a chosen postpone date as JSON and returns a
 * LessonPostponeResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.postponelesson;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LessonPostponeInterface {
  @POST("api/lesson/lessonpostpone")
  Call<LessonPostponeResponseModel> sendPostponeDate(@Body LessonPostponeSendModel lessonPostponeSendModel);
}
