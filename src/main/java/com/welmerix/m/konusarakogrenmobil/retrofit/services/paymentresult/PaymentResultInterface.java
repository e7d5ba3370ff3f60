package com.welmerix.m.konusarakogrenmobil.retrofit.services.paymentresult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Ödeme sonuç istek servisini gerçekleştiren interface sınıfıdır.
 *
 */

public interface PaymentResultInterface {

    /**
     * Ödeme sonuç servis metotu oluşturuldu.
     * @param sendModel gönderilecek objeyi tanımladık.
     * @returns gelen cevap değerini modele dönüştürdük
     */
    @POST("api/market/paymentresult")
    Call<PaymentResultResponseModel> getPaymentResult(@Body PaymentResultSendModel sendModel);
}
