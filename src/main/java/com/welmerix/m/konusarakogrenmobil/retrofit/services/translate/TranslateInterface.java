/*
 * Declares one Retrofit endpoint. It POSTs a TranslateSendModel body to dictionary/getworddetail,
 * relative to the client's base URL, and returns a call for the TranslateResponseModel reply.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.translate;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TranslateInterface {

        @POST("dictionary/getworddetail")
        Call<TranslateResponseModel> translate(@Body TranslateSendModel translateSendModel);

}
