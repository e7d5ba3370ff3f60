package com.welmerix.m.konusarakogrenmobil.retrofit.services.marketdetail;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paket Detayı Getir Arayüzü
 */
public interface MarketDetailInterface {
    /**
     * Paket Detayı Getir
     */
    @POST("api/market/productsbycategoryid")
    Call<MarketDetailResponseModel> getPackageDetails(@Body MarketDetailSendModel marketDetailSendModel);
}
