/*
 * Declares a Retrofit POST to api/test/membercreatetest that sends a TestCreateSendModel body and
 * expects a TestCreateResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.test;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TestCreateInterface {

    @POST("api/test/membercreatetest")
    Call<TestCreateResponseModel> createTestTimes(@Body TestCreateSendModel sendModel);

}
