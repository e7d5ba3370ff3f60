/*
 * JSON body for requestCertificate, carrying Token and SpeakingId.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestCerficiateRequestModel {

    @SerializedName( "Token" )
    @Expose
    private String token;
    /**
     * Boxed Integer, so an unset id stays null; with Gson's default settings a null field is left
     * out of the JSON instead of being sent as 0.
     */
    @SerializedName( "SpeakingId" )
    @Expose
    private Integer speakingId;

    public Integer getSpeakingId () {
        return speakingId;
    }

    public String getToken () {
        return token;
    }

    public void setSpeakingId ( Integer speakingId ) {
        this.speakingId = speakingId;
    }

    public void setToken ( String token ) {
        this.token = token;
    }
}
