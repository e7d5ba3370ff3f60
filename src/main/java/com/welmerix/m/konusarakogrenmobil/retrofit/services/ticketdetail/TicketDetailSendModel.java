/*
 * Carries the request body for TicketDetailInterface.getTicketDetailResult, serialized under the
 * keys "Token" and "TicketId".
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketDetailSendModel {

    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * The ticket id is a String here, so it is sent as a JSON string, not a number; e.g. "42"
     * serializes as "TicketId":"42".
     */
    @SerializedName("TicketId")
    @Expose
    private String ticketId;

    /**
     * No args constructor for use in serialization
     * 
     */
    public TicketDetailSendModel() {
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getToken() {
        return token;
    }

    /**
     * Plain setter returning void, unlike the chaining setters of TeacherChangedSendModel.
     */
    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "TicketDetailSendModel{" +
                "token='" + token + '\'' +
                ", ticketId='" + ticketId + '\'' +
                '}';
    }
}
