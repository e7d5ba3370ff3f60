/*
 * A request body with only a token, filled through its setter and turned into JSON by Gson.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.marketmain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketMainSendModel {
    /**
     * Under Gson's default settings, a null token drops the Token key from the body.
     */
    @SerializedName("Token")
    @Expose
    private String token;

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "MarketMainSendModel{" +
                "token='" + token + '\'' +
                '}';
    }
}
