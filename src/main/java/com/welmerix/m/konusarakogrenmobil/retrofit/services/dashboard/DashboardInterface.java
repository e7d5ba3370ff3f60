/*
 * Declares one Retrofit POST to api/lesson/membertodaylesson; the returned Call sends nothing
 * until it is executed or enqueued.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DashboardInterface {

    @POST("api/lesson/membertodaylesson")
    Call<DashboardResponseModel> sendData(@Body DashboardSendModel data);
}
