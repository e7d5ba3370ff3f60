/*
 * Carries one Token field, set through its setter and written by Gson under the JSON key Token.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.test;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The request body for the free test times.
 */
public class TestEmptySendModel {

    /**
     * Under Gson's default settings, a null token leaves the key out of the body.
     */
    @SerializedName("Token")
    @Expose
    private String token;

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "TestEmptySendModel{token='" + token + "'}";
    }
}
