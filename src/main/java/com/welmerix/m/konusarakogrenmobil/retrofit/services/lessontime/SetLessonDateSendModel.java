/*
 * Builds the request body for the set-lesson-date call, written by Gson under LessonDate,
 * TeacherId, SpeakingId, LessonTime and Token. Its keys match LessonTimeSendModel, but the two
 * classes share no code, so changing a key in one does not change the other.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.lessontime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetLessonDateSendModel {

    /**
     * Date and time travel as plain strings; no parsing or format check happens here.
     */
    @SerializedName("LessonDate")
    @Expose
    private String lessonDate;
    /**
     * teacherId and speakingId are boxed, so they stay null until set, and Gson by default drops
     * null fields from the body.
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
        return "SetLessonDateSendModel{" +
                "lessonDate='" + lessonDate + '\'' +
                ", teacherId=" + teacherId +
                ", speakingId=" + speakingId +
                ", lessonTime='" + lessonTime + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
