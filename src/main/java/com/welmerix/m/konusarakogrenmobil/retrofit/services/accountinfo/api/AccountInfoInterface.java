/*
 * Declares two Retrofit POST endpoints for an order's additional account information. The first
 * reads the stored values and the second submits edited ones. Each sends a Gson-serialised body
 * and returns a Call that the caller must execute or enqueue.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.accountinfo.api;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.accountinfo.model.AccountInfoResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.accountinfo.model.AccountInfoSaveResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.accountinfo.model.AccountInfoSaveSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.accountinfo.model.AccountInfoSendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AccountInfoInterface {

    /**
     * The body carries only the token and order id; the response returns the stored personal
     * fields.
     */
    @POST("api/market/additionalinformations")
    Call<AccountInfoResponseModel> sendData(@Body AccountInfoSendModel accountInfoSendModel);

    /**
     * The body repeats the token and order id together with the edited fields; the response holds
     * status fields only.
     */
    @POST("api/market/submitadditionalinformations")
    Call<AccountInfoSaveResponseModel> setInfoData(@Body AccountInfoSaveSendModel accountInfoSendModel);
}
