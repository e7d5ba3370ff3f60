/*
 * Declares one Retrofit POST call that sends a GetTeacherFreeTimeListSendModel as the request body
 * and returns a Call for the free-time list response.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.getteacherfreetimelist;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GetTeacherFreeTimeListInterface {

    @POST("api/lesson/getteacherfreetimelist")
    Call<GetTeacherFreeTimeListResponseModel> getTeacherFreeTimeList(@Body GetTeacherFreeTimeListSendModel getTeacherFreeTimeListSendModel);
}
