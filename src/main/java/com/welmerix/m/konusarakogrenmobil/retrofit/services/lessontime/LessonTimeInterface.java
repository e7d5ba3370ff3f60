/*
 * Declares two Retrofit POST calls under api/market: one sends lesson details to setlessondate,
 * the other asks getlessonbegintimes for a list of Time entries.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.lessontime;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LessonTimeInterface {

    @POST("api/market/setlessondate")
    Call<SetLessonDateResponseModel> setLessonDate(@Body SetLessonDateSendModel setLessonDateSendModel);
    @POST("api/market/getlessonbegintimes")
    Call<LessonTimeResponseModel> getLessonTimes(@Body LessonTimeSendModel lessonTimeSendModel);


}
