/*
 * JSON body for setSkypeName: the Skype name is sent under the key AddressText, the same key the
 * billing-address request uses, along with Token.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeSkypeNameRequestModel {

    /**
     * Holds the Skype name, whatever the field is called.
     */
    @SerializedName( "AddressText" )
    @Expose
    private String addressText;
    @SerializedName( "Token" )
    @Expose
    private String token;

    public String getAddressText () {
        return addressText;
    }

    public void setAddressText ( String addressText ) {
        this.addressText = addressText;
    }

    public String getToken () {
        return token;
    }

    public void setToken ( String token ) {
        this.token = token;
    }
}
