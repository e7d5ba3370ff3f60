/*
 * Two Retrofit POST calls, each taking a JSON body and returning a Call. sendData reads the stored
 * name using only a token, and setSkypeUsername sends the new name along with the token.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.skypeaccount.api;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.skypeaccount.model.SkypeAccountResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.skypeaccount.model.SkypeAccountSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.skypeaccount.model.SkypeAccountSetResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.skypeaccount.model.SkypeAccountSetSendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Reads and saves the member's Skype name. The save shares the support center's Skype path.
 */
public interface SkypeAccountInterface {

    /**
     * Both paths are relative and resolve against the Retrofit base URL. A Call can be executed or
     * enqueued only once; clone() gives a fresh one.
     */
    @POST("api/support/getstudentskypeaddress")
    Call<SkypeAccountResponseModel> sendData(@Body SkypeAccountSendModel sendModel);

    @POST("api/support/updatestudentskypeaddress")
    Call<SkypeAccountSetResponseModel> setSkypeUsername(@Body SkypeAccountSetSendModel sendModel);
}
