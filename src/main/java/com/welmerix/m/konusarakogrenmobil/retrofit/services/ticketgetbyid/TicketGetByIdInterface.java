/*
 * Declares one Retrofit endpoint. It POSTs a TicketGetByIdSendModel as the request body to
 * api/support/membersticketgetbyid, resolved against the client's base URL, and returns a call
 * that yields a TicketGetByIdResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketgetbyid;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TicketGetByIdInterface {

    @POST("api/support/membersticketgetbyid")
    Call<TicketGetByIdResponseModel> getTicketInsertResult(@Body TicketGetByIdSendModel ticketGetByIdSendModel);

}
