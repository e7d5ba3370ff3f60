package com.welmerix.m.konusarakogrenmobil.retrofit.services.ixrovia;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IxroViaInterface {

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path.
     */
    @POST("api/support/ismyteacherchanged")
    Call<IxroViaResponseModel> openingService(@Body IxroViaSendModel ixroViaSendModel);

}
