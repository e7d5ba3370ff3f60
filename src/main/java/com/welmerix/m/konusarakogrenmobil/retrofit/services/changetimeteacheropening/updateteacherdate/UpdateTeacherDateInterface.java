/*
 * Declares one Retrofit POST call, named sendModel, that posts an UpdateTeacherDateSendModel and
 * returns a Call for the update response.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.updateteacherdate;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UpdateTeacherDateInterface {

    @POST("api/lesson/updateteacherdate")
    Call<UpdateTeacherDateResponseModel> sendModel(@Body UpdateTeacherDateSendModel updateTeacherDateSendModel);
}
