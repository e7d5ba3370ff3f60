/*
 * Gson serialises the single token under the key Token. With no getter, toString is the only place
 * the value is read back.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.levellist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The request body for the level list.
 */
public class LevelListSendModel {

    /**
     * Under Gson's default null handling, a null token is left out of the JSON.
     */
    @SerializedName("Token")
    @Expose
    private String token;

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "LevelListSendModel{token='" + token + "'}";
    }
}
