/*
 * The request body for the save: the new name and the token, set through two setters and read only
 * by Gson.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.skypeaccount.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same keys as the support center's Skype name request.
 */
public class SkypeAccountSetSendModel {

    /**
     * The field is called skypeAddress but is sent under the key AddressText, so renaming the
     * field does not change the JSON.
     */
    @SerializedName("AddressText")
    @Expose
    private String skypeAddress;
    @SerializedName("Token")
    @Expose
    private String token;

    public void setSkypeAddress(String skypeAddress) {
        this.skypeAddress = skypeAddress;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
