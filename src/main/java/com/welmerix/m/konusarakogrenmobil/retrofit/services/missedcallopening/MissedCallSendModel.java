/*
 * Request body for the missed-call entry call: set the token and speaking id, and Gson writes them
 * under the Token and SpeakingId keys.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MissedCallSendModel {

    /**
     * The getters return the stored values unchanged; unset fields stay null and Gson leaves them
     * out of the body by default.
     */
    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("SpeakingId")
    @Expose
    private Integer speakingId;

    public Integer getSpeakingId() {
        return speakingId;
    }

    public String getToken() {
        return token;
    }

    /**
     * 
     * @param speakingId
     *     The SpeakingId
     */
    public void setSpeakingId(Integer speakingId) {
        this.speakingId = speakingId;
    }

    /**
     * 
     * @param token
     *     The Token
     */
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "MissedCallSendModel{" +
                "token='" + token + '\'' +
                ", speakingId=" + speakingId +
                '}';
    }
}
