/*
 * Holds only a token, written by its setter and read only by Gson when the body is serialised.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON body for getSupportSections.
 */
public class SupportCenterDataModel {

    @SerializedName( "Token" )
    @Expose
    private String token;

    public void setToken ( String token ) {
        this.token = token;
    }
}
