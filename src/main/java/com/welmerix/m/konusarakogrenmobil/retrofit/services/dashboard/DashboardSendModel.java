/*
 * Carries the request body of the dashboard POST. Gson writes token and speakingId under the keys
 * Token and SpeakingId, and both stay null until set.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardSendModel {
    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * Boxed Integer, so it holds null rather than 0 until setSpeakingId is called.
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
        return "DashboardSendModel{" +
                "token='" + token + '\'' +
                ", speakingId=" + speakingId +
                '}';
    }
}
