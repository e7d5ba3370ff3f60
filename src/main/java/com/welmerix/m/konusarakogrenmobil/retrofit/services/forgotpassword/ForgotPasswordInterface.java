/*
 * Retrofit endpoint whose sendData posts a ForgotPasswordSendModel body and returns a Call for
 * ForgotPasswordResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.forgotpassword;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ForgotPasswordInterface {

    @POST("api/member/forgotpassword")
    Call<ForgotPasswordResponseModel> sendData(@Body ForgotPasswordSendModel forgotPasswordSendModel);
}
