/*
 * Request body for the lesson time control call: a token, a speaking id, a teacher id and one
 * lesson time. The two ids are primitive ints, so they are always serialized.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.lessontimecontrol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LessonTimeControlSendModel {

    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * A primitive int defaults to 0, so an id that is never set is sent as 0. The Integer ids in
     * the other send models are omitted when null instead.
     */
    @SerializedName("SpeakingId")
    @Expose
    private int speakingId;
    /**
     * Same as speakingId: when never set, Gson writes 0 rather than dropping the key.
     */
    @SerializedName("TeacherId")
    @Expose
    private int teacherId;
    /**
     * Uses the same "LessonTime" key as UpdateTeacherDateSendModel, so one value can be copied
     * into both requests.
     */
    @SerializedName("LessonTime")
    @Expose
    private String lessonTime;

    public String getLessonTime() {
        return lessonTime;
    }

    public int getSpeakingId() {
        return speakingId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getToken() {
        return token;
    }

    public void setLessonTime(String lessonTime) {
        this.lessonTime = lessonTime;
    }

    public void setSpeakingId(int speakingId) {
        this.speakingId = speakingId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "LessonTimeControlSendModel{" +
                "token='" + token + '\'' +
                ", speakingId=" + speakingId +
                ", teacherId=" + teacherId +
                ", lessonTime='" + lessonTime + '\'' +
                '}';
    }
}
