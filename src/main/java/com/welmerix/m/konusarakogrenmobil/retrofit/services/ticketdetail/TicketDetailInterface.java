/*
 * Declares a Retrofit POST to api/support/membersticketgetdetail that sends a
 * TicketDetailSendModel and returns a TicketDetailResponseModel.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketdetail;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TicketDetailInterface {

    @POST("api/support/membersticketgetdetail")
    Call<TicketDetailResponseModel> getTicketDetailResult (@Body TicketDetailSendModel sendModel);

}
