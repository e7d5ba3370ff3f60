/*
 * Both values are fixed at construction because there are no setters. Gson writes them under the
 * keys Token and UtcTimeZone.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.utctimezone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The request body of the time-zone update; the offset is written "+HH:MM".
 */
public class UtcSendModel {

    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("UtcTimeZone")
    @Expose
    private String utcTimeZone;

    /**
     * utcTimeZone is sent as given, with no check of its form, so the caller must build the
     * "+HH:MM" text.
     */
    public UtcSendModel(String token, String utcTimeZone) {
        this.token = token;
        this.utcTimeZone = utcTimeZone;
    }

    @Override
    public String toString() {
        return "UtcSendModel{token='" + token + "', utcTimeZone='" + utcTimeZone + "'}";
    }
}
