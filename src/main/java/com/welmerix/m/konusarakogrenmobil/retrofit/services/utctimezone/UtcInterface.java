package com.welmerix.m.konusarakogrenmobil.retrofit.services.utctimezone;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Stores the device's UTC offset on the member.
 */
public interface UtcInterface {

    @POST("api/member/setutctimezone")
    Call<UtcResponseModel> getUtcTimeZone(@Body UtcSendModel sendModel);
}
