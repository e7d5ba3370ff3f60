/*
 * Retrofit endpoint whose sendData posts a GiftDetailSendModel body and returns a Call for
 * GiftDetailResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.giftdetail;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GiftDetailInterface {

    @POST("api/market/giftdetailsbyid")
    Call<GiftDetailResponseModel> sendData(@Body GiftDetailSendModel giftDetailSendModel);
}
