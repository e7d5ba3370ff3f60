/*
 * A token-only request body for the lookup, with a setter and nothing that reads the value back.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.skypeaccount.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkypeAccountSendModel {

    @SerializedName("Token")
    @Expose
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
