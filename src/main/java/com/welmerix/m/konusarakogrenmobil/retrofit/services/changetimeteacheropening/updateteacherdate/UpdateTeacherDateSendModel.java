/*
 * Request body for the update-teacher-date call. It has the same keys as
 * LessonTimeControlSendModel, but its ids are boxed Integer. With Gson's default settings an id
 * left null is omitted from the body, where the int ids there would be sent as 0.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.updateteacherdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTeacherDateSendModel {

    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * Boxed, so an id that is never set is omitted from the request rather than sent as 0.
     */
    @SerializedName("SpeakingId")
    @Expose
    private Integer speakingId;
    /**
     * Sent exactly as given. Nothing here checks its format.
     */
    @SerializedName("LessonTime")
    @Expose
    private String lessonTime;
    @SerializedName("TeacherId")
    @Expose
    private Integer teacherId;

    public String getLessonTime() {
        return lessonTime;
    }

    public Integer getSpeakingId() {
        return speakingId;
    }

    public Integer getTeacherId() {
        return teacherId;
    }

    public String getToken() {
        return token;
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

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "UpdateTeacherDateSendModel{" +
                "token='" + token + '\'' +
                ", speakingId=" + speakingId +
                ", lessonTime='" + lessonTime + '\'' +
                ", teacherId=" + teacherId +
                '}';
    }
}
