/*
 * Carries the JSON body for the change time or teacher request. The caller sets the token and the
 * speaking id, and Gson writes them under Token and SpeakingId.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeTimeTeacherSendModel {

    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * speakingId is an Integer, so leaving it unset sends no SpeakingId key instead of zero.
     */
    @SerializedName("SpeakingId")
    @Expose
    private Integer speakingId;

    public Integer getSpeakingId() {
        return speakingId;
    }

    public String getToken() {
        return token;
    }

    public void setSpeakingId(Integer speakingId) {
        this.speakingId = speakingId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ChangeTimeTeacherSendModel{" +
                "token='" + token + '\'' +
                ", speakingId=" + speakingId +
                '}';
    }
}
