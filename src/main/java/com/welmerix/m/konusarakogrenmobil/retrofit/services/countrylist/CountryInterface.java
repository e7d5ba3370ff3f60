/*
 * Declares a Retrofit POST call with no body that returns the country list reply.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.countrylist;

import retrofit2.Call;
import retrofit2.http.POST;

public interface CountryInterface
{
  @POST("api/adress/getcountries")
  Call<CountryResponseModel> sendEmptyData();
}
