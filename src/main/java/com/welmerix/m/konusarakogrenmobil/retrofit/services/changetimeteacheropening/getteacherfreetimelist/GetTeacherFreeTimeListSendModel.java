/*
 * Request body for the free-time list call: a token, two ids and a begin and end time, set through
 * setters before the object is passed to GetTeacherFreeTimeListInterface. All fields are boxed or
 * String. With Gson's default settings a field left null is left out of the serialized body
 * instead of being written as null.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.getteacherfreetimelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTeacherFreeTimeListSendModel {

    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * Integer instead of int, so an id that is never set is omitted from the request instead of
     * being sent as 0.
     */
    @SerializedName("SpeakingId")
    @Expose
    private Integer speakingId;
    /**
     * Sent exactly as given. Nothing here checks its format or that it comes before endTime.
     */
    @SerializedName("BeginTime")
    @Expose
    private String beginTime;
    @SerializedName("EndTime")
    @Expose
    private String endTime;
    /**
     * Boxed like speakingId, so a teacher id that is never set is omitted from the serialized
     * body.
     */
    @SerializedName("TeacherId")
    @Expose
    private Integer teacherId;

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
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

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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
        return "GetTeacherFreeTimeListSendModel{" +
                "token='" + token + '\'' +
                ", speakingId=" + speakingId +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", teacherId=" + teacherId +
                '}';
    }
}
