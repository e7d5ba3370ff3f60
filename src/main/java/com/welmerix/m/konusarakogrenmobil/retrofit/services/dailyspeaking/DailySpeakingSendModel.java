/*
 * Request body for the speaking-lesson POST call; Gson writes the Token, LessonDate and SpeakingId
 * keys from these fields. The caller fills them through the setters before passing the object to
 * DailySpeakingInterface.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailySpeakingSendModel {

    @SerializedName("Token")
    @Expose
    private String token;

    @SerializedName("LessonDate")
    @Expose
    private String lessonDate;

    /**
     * SpeakingId is an Integer, so leaving it unset keeps it null. Whether a null field appears in
     * the JSON depends on the Gson configuration, and by default Gson omits it.
     */
    @SerializedName("SpeakingId")
    @Expose
    private Integer speakingId;

    public String getLessonDate() {
        return lessonDate;
    }

    public Integer getSpeakingId() {
        return speakingId;
    }

    public String getToken() {
        return token;
    }

    public void setLessonDate(String lessonDate) {
        this.lessonDate = lessonDate;
    }

    public void setSpeakingId(Integer speakingId) {
        this.speakingId = speakingId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "DailySpeakingSendModel{" +
                "token='" + token + '\'' +
                ", lessonDate='" + lessonDate + '\'' +
                ", speakingId=" + speakingId +
                '}';
    }
}
