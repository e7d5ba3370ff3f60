package com.welmerix.m.konusarakogrenmobil.retrofit.services.name;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Kullanıcı ismi gönderimi servis interface sınıfıdır.
 *
 */

public interface NameInterface {

    /**
     * Servis çağırma post metotunu api referansı ile tanımladık.
     * Gönderimi @Body parametresi ile tanımladık
     */
    @POST("api/test/membersavename")
    Call<NameResponseModel> sendNameData(@Body NameSendModel sendSubscriptionModel);
}
