/*
 * Retrofit POST to api/member/getmissedcallteacherfreetimelist: the send model becomes the JSON
 * body and the reply decodes to MissedCallEmptyTimesResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallemptytimes;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MissedCallEmptyTimesInterface {
    @POST("api/member/getmissedcallteacherfreetimelist")
    Call<MissedCallEmptyTimesResponseModel> sendData(@Body MissedCallEmptyTimesSendModel body);
}
