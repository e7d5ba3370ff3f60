/*
 * Carries the request body for TeacherChangedInterface.openingService, serialized under the keys
 * "Token" and "SpeakingId".
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.teacherchanged;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherChangedSendModel {

    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * Boxed Integer, so an id that is never set stays null.
     */
    @SerializedName("SpeakingId")
    @Expose
    private Integer speakingId;

    /**
     * No args constructor for use in serialization
     * 
     */
    public TeacherChangedSendModel() {
    }

    public Integer getSpeakingId() {
        return speakingId;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns this so calls chain, e.g. new TeacherChangedSendModel().setToken(t).setSpeakingId(5)
     * builds the body in one expression; unlike the other send models here, these setters are
     * fluent.
     */
    public TeacherChangedSendModel setSpeakingId(Integer speakingId) {
        this.speakingId = speakingId;
        return this;
    }

    public TeacherChangedSendModel setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public String toString() {
        return "TeacherChangedSendModel{" +
                "speakingId=" + speakingId +
                ", token='" + token + '\'' +
                '}';
    }
}
