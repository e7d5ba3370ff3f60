/*
 * Declares a Retrofit POST to api/support/ismyteacherchanged; the returned Call sends nothing
 * until executed or enqueued.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.teacherchanged;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TeacherChangedInterface {

    @POST("api/support/ismyteacherchanged")
    Call<TeacherChangedResponseModel> openingService(@Body TeacherChangedSendModel teacherChangedSendModel);

}
