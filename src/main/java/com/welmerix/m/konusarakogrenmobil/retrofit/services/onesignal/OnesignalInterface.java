package com.welmerix.m.konusarakogrenmobil.retrofit.services.onesignal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Onesignal id gönderimi servis çağrısını gerçekleştiren interface sınıfıdır.
 *
 */

public interface OnesignalInterface {

    /**
     * Onesignal id gönderme servisini metotunu tanımladık.
     * @param sendModel gönderilecek objeyi tanımladık.
     * @returns Objeyi geri döndürdük.
     */
    @POST("api/member/setonesignal")
    Call<OnesignalResponseModel> sendData(@Body OnesignalSendModel sendModel);
}
