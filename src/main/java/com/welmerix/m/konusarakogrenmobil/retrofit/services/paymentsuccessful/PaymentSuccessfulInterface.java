package com.welmerix.m.konusarakogrenmobil.retrofit.services.paymentsuccessful;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Ödemenin başarı olduğu isteğini gerçekleştiren servis metotunu içeren interface sınıfıdır.
 *
 */

public interface PaymentSuccessfulInterface {

    /**
     * Kullanıcı ödeme başarılı olduğu bildirimi servis metotu
     * @param sendModel gönderilecek objeyi tanımladık.
     * @returns gelen cevap değerini modele dönüştürdük
     */
    @POST("api/test/membersavename")
    Call<PaymentSuccessfulResponseModel> paymentSuccessful(@Body PaymentSuccessfulSendModel sendModel);
}
