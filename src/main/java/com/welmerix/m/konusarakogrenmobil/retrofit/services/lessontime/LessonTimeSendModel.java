/*
 * Builds the request body for the lesson-times call. Gson writes the five fields as LessonDate,
 * TeacherId, SpeakingId, LessonTime and Token; it declares the same keys as SetLessonDateSendModel
 * but is a separate class used by the other endpoint.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.lessontime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LessonTimeSendModel {

    /**
     * Sent as a plain string; nothing here parses or checks its format, so the caller must supply
     * whatever the server expects.
     */
    @SerializedName("LessonDate")
    @Expose
    private String lessonDate;
    /**
     * Boxed ids stay null until set, and Gson leaves null fields out of the body unless it is
     * configured to serialize nulls.
     */
    @SerializedName("TeacherId")
    @Expose
    private Integer teacherId;
    @SerializedName("SpeakingId")
    @Expose
    private Integer speakingId;
    @SerializedName("LessonTime")
    @Expose
    private String lessonTime;
    @SerializedName("Token")
    @Expose
    private String token;

    public String getLessonDate() {
        return lessonDate;
    }

    public void setLessonDate(String lessonDate) {
        this.lessonDate = lessonDate;
    }

    public Integer getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(Integer teacherId) {
        this.teacherId = teacherId;
    }

    public Integer getSpeakingId() {
        return speakingId;
    }

    public void setSpeakingId(Integer speakingId) {
        this.speakingId = speakingId;
    }

    public String getLessonTime() {
        return lessonTime;
    }

    public void setLessonTime(String lessonTime) {
        this.lessonTime = lessonTime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "LessonTimeSendModel{" +
                "lessonDate='" + lessonDate + '\'' +
                ", teacherId=" + teacherId +
                ", speakingId=" + speakingId +
                ", lessonTime='" + lessonTime + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
