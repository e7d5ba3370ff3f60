/*
 * Request body for the set-new-time call: the caller fills the token, teacher id, speaking id,
 * lesson time and lesson date, and Gson writes each under its @SerializedName key. TeacherId and
 * LessonDate use the same key names as a Time entry in the free-time reply, but the time key here
 * is LessonTime, singular, not LessonTimes.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallsetnewtime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MissedCallSetNewTimeSendModel {

    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("TeacherId")
    @Expose
    private Integer teacherId;
    @SerializedName("SpeakingId")
    @Expose
    private Integer speakingId;
    /**
     * Both are plain strings sent exactly as given, with no format check here, so the caller must
     * supply whatever form the server expects.
     */
    @SerializedName("LessonTime")
    @Expose
    private String lessonTime;
    @SerializedName("LessonDate")
    @Expose
    private String lessonDate;


    public String getLessonDate() {
        return lessonDate;
    }

    public String getLessonTime() {
        return lessonTime;
    }

    public Integer getSpeakingId() {
        return speakingId;
    }

    public Integer getTeacherId() {
        return teacherId;
    }

    /**
     * 
     * @return
     *     The token
     */
    public String getToken() {
        return token;
    }

    public void setLessonDate(String lessonDate) {
        this.lessonDate = lessonDate;
    }

    public void setLessonTime(String lessonTime) {
        this.lessonTime = lessonTime;
    }

    public void setSpeakingId(Integer speakingId) {
        this.speakingId = speakingId;
    }

    public void setTeacherId(Integer teacherId) {
        this.teacherId = teacherId;
    }

    /**
     * 
     * @param token
     *     The Token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Prints speakingId before teacherId, unlike the field order; this affects only the log text,
     * not the JSON.
     */
    @Override
    public String toString() {
        return "MissedCallSetNewTimeSendModel{" +
                "token='" + token + '\'' +
                ", speakingId=" + speakingId +
                ", teacherId=" + teacherId +
                ", lessonTime='" + lessonTime + '\'' +
                ", lessonDate='" + lessonDate + '\'' +
                '}';
    }
}
