/*
 * Declares one Retrofit endpoint. It POSTs a TicketInsertSendModel as the request body to
 * api/support/membersticketinsert, a path relative to the client's base URL, and returns a call
 * for the TicketInsertResponseModel reply.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketinsert;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TicketInsertInterface {

    @POST("api/support/membersticketinsert")
    Call<TicketInsertResponseModel> getTicketInsertResult(@Body TicketInsertSendModel ticketInsertSendModel);

}
