/*
 * Declares the Retrofit POST sign-in call, sending a LoginSendModel body and returning a Call for
 * LoginResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.login;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginInterface {

    @POST("api/login/signin")
    Call<LoginResponseModel> sendLoginData(
            @Body LoginSendModel loginSendModel);
}
