/*
 * Declares the Retrofit endpoints of the support center: loading the category tree, sending
 * tickets, suggestions and missed-call notices, requesting a certificate, and updating the billing
 * address or Skype name. Each method POSTs its argument as a JSON body to a path relative to the
 * Retrofit base URL. It returns a Call that does nothing until it is executed or enqueued.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.api;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.ChangeBillingAddressRequestModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.ChangeBillingAddressResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.ChangeSkypeNameRequestModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.ChangeSkypeNameResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.RequestCerficiateRequestModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.RequestCerficiateResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SuggestionSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SuggestionsResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SupportCenterDataModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SupportCenterResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SupportCenterApi {
    /**
     * Ticket-type codes kept as strings, matching the String ticketType of SuggestionSendModel;
     * "1" is education content and "2" billing, so the codes are not in declaration order.
     */
    String TYPE_OTHER = "0";
    String TYPE_CHANGE_BILL = "2";
    String TYPE_CHANGE_EDUCATION_CONTENT = "1";

    @POST( "api/support/studentsupporcenter" )
    Call<SupportCenterResponse> getSupportSections(@Body SupportCenterDataModel requestModel);
    /**
     * These three endpoints share one request type and one response type, so a SuggestionSendModel
     * is built the same way for each and only the path differs.
     */
    @POST( "api/support/membersticketinsert" )
    Call<SuggestionsResponseModel> openTicket(@Body SuggestionSendModel supportSendModel);
    @POST( "api/support/membertoughts_send" )
    Call<SuggestionsResponseModel> suggest(@Body SuggestionSendModel supportSendModel);
    @POST( "api/support/supportcentermissedcall" )
    Call<SuggestionsResponseModel> supportMissedCallSend(@Body SuggestionSendModel supportSendModel);

    @POST( "api/support/studentgetcertificate" )
    Call<RequestCerficiateResponseModel> requestCertificate(@Body RequestCerficiateRequestModel requestModel);
    @POST( "api/support/updatestudentbilladdress" )
    Call<ChangeBillingAddressResponseModel> setBillingAddress(@Body ChangeBillingAddressRequestModel requestModel);
    @POST( "api/support/updatestudentskypeaddress" )
    Call<ChangeSkypeNameResponseModel> setSkypeName(@Body ChangeSkypeNameRequestModel requestModel);

}
