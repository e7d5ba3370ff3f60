/*
 * Declares a Retrofit POST to api/test/emptytesttimes whose TestEmptyResponseModel reply lists
 * EmptyTimeList entries.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.test;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TestEmptyInterface {

    @POST("api/test/emptytesttimes")
    Call<TestEmptyResponseModel> getEmptyTestTimes(@Body TestEmptySendModel sendModel);

}
