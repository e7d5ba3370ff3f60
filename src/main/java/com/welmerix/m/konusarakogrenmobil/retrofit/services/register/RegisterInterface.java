/*
 * Declares the Retrofit POST that sends a registration payload as the JSON body and returns the
 * parsed reply.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.register;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RegisterInterface {
    /**
     * The relative path resolves against the Retrofit base URL, and the returned Call does nothing
     * until execute or enqueue runs it.
     */
    @POST("api/register/membersite")
    Call<RegisterResponseModel> getRegisterNumberResult(@Body RegisterSendModel registerNumberSendModel);
}
