/*
 * Retrofit POST to api/member/addteachermissedcalldate: sends MissedCallSetNewTimeSendModel as
 * JSON and returns a Call for MissedCallSetNewTimeResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallsetnewtime;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MissedCallSetNewTimeInterface {

    @POST("api/member/addteachermissedcalldate")
    Call<MissedCallSetNewTimeResponseModel> setNewTime(@Body MissedCallSetNewTimeSendModel sendData);

}
