/*
 * Retrofit endpoint that posts a brand id and returns the list of fields of interest.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.interest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InterestListInterface {

    @POST("api/interest/fieldofinterestlist")
    Call<InterestListResponseModel> sentData(@Body InterestListSendModel loginSendModel);
}
