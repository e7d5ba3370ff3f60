/*
 * Retrofit endpoint that posts a gift-shop request and returns a response holding the category and
 * product lists.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.api;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model.GiftShopRequestModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model.GiftShopResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GiftShopApi {
    /**
     * The path is relative to the Retrofit base URL, and nothing is sent until the returned Call
     * is executed or enqueued.
     */
    @POST("api/market/giftsbycategoryid")
    Call<GiftShopResponseModel> getGiftsByCat(@Body GiftShopRequestModel giftShopRequestModel);
}
