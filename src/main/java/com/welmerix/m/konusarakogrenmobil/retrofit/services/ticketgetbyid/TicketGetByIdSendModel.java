/*
 * Holds the single token sent as the request body, with a toString that prints it.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketgetbyid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the member's ticket list: the token alone.
 */
public class TicketGetByIdSendModel {

    /**
     * Written under the JSON key "Token". It stays null until setToken is called, and by default
     * Gson leaves null fields out.
     */
    @SerializedName("Token")
    @Expose
    private String token;

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "TicketGetByIdSendModel{" +
                "token='" + token + '\'' +
                '}';
    }
}
