/*
 * Declares a Retrofit POST to api/member/changepassword that sends a ChangePasswordSendModel as
 * the JSON body and returns a ChangePasswordResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.changepassword;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChangePasswordInterface {
    @POST("api/member/changepassword")
    Call<ChangePasswordResponseModel> sendData(@Body ChangePasswordSendModel changePasswordSendModel);
}
