/*
 * Request body that Gson serializes for the listening detail call, holding a Token and a
 * ListenlyId under those keys.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListeningDetailSendModel {

    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * Boxed Integer, so an id that is never set stays null rather than 0, and toString prints it
     * before the token.
     */
    @SerializedName("ListenlyId")
    @Expose
    private Integer listenlyId;

    public Integer getListenlyId() {
        return listenlyId;
    }

    public String getToken() {
        return token;
    }

    public void setListenlyId(Integer listenlyId) {
        this.listenlyId = listenlyId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ListeningDetailSendModel{" +
                "listenlyId=" + listenlyId +
                ", token='" + token + '\'' +
                '}';
    }
}
