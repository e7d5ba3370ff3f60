package com.welmerix.m.konusarakogrenmobil.retrofit.services.paymentunsuccessful;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Ödemenin başarısız olduğu isteğini gerçekleştiren servis metotunu içeren interface sınıfıdır.
 *
 */

public interface PaymentUnsuccessfulInterface {

    /**
     * Kullanıcı ödeme başarısız olduğu bildirimi servis metotu
     * @param payload gönderilecek objeyi tanımladık.
     * @returns gelen cevap değerini modele dönüştürdük
     */
    @POST("api/market/paymentunsuccessful")
    Call<PaymentUnsuccessfulResponseModel> paymentUnsuccessful(@Body PaymentUnsuccessfulSendModel payload);
}
