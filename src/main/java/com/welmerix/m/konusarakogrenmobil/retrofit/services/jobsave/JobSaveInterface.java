/*
 * Declares a Retrofit POST to api/member/jobsave that sends a JobSaveSendModel body and yields a
 * JobSaveResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.jobsave;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface JobSaveInterface {

    @POST("api/member/jobsave")
    Call<JobSaveResponseModel> senddData(@Body JobSaveSendModel jobSaveSendModel);
}
