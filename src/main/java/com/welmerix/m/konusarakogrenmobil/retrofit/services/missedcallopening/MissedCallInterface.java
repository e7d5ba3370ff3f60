/*
 * Retrofit POST to api/member/getmissedcallenterlist: sends MissedCallSendModel as JSON and
 * returns a Call for MissedCallResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MissedCallInterface {
    @POST("api/member/getmissedcallenterlist")
    Call<MissedCallResponseModel> sendData(@Body MissedCallSendModel body);
}
