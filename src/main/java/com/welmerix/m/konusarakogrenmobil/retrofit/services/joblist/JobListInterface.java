/*
 * Declares a Retrofit POST to api/member/joblist that sends no body and yields a
 * JobListResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.joblist;

import retrofit2.Call;
import retrofit2.http.POST;

public interface JobListInterface {

    @POST("api/member/joblist")
    Call<JobListResponseModel> senddData();
}
