/*
 * Request body for the free-time list call: the caller sets a speaking id and token, and Gson
 * writes them under the SpeakingId and Token keys.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallemptytimes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MissedCallEmptyTimesSendModel {

    /**
     * There are no getters, so Gson reads the private fields by reflection; an unset field is null
     * and Gson omits it unless serializeNulls is on.
     */
    @SerializedName("SpeakingId")
    @Expose
    private Integer speakingId;
    @SerializedName("Token")
    @Expose
    private String token;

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
        return "MissedCallEmptyTimesSendModel{" +
                "speakingId=" + speakingId +
                ", token='" + token + '\'' +
                '}';
    }
}
