package com.welmerix.m.konusarakogrenmobil.retrofit.services.dalbenex.api;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.dalbenex.model.DalbeNexResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dalbenex.model.DalbeNexSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dalbenex.model.DalbeNexSetResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dalbenex.model.DalbeNexSetSendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Reads and saves the member's Skype name. The save shares the support center's Skype path.
 */
public interface DalbeNexInterface {

    @POST("api/support/getstudentskypeaddress")
    Call<DalbeNexResponseModel> sendData(@Body DalbeNexSendModel sendModel);

    @POST("api/support/updatestudentskypeaddress")
    Call<DalbeNexSetResponseModel> setSkypeUsername(@Body DalbeNexSetSendModel sendModel);
}
