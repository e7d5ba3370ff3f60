/*
 * Carries the request body for TestCreateInterface.createTestTimes, serialized under the keys
 * "Token", "TeacherID" and "CallingDateTime". Its setters return void, so each field is set in its
 * own statement before the call is made.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.test;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestCreateSendModel {

    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * Left null if never set.
     */
    @SerializedName("TeacherID")
    @Expose
    private Integer teacherID;
    /**
     * Sent as text exactly as set, with no formatting or validation here, so the caller decides
     * the date-time format the server reads.
     */
    @SerializedName("CallingDateTime")
    @Expose
    private String callingDateTime;

    /**
     * No args constructor for use in serialization
     * 
     */
    public TestCreateSendModel() {
    }


    public String getCallingDateTime() {
        return callingDateTime;
    }

    public Integer getTeacherID() {
        return teacherID;
    }

    public String getToken() {
        return token;
    }

    public void setCallingDateTime(String callingDateTime) {
        this.callingDateTime = callingDateTime;
    }

    public void setTeacherID(Integer teacherID) {
        this.teacherID = teacherID;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "TestCreateSendModel{" +
                "token='" + token + '\'' +
                ", teacherID=" + teacherID +
                ", callingDateTime='" + callingDateTime + '\'' +
                '}';
    }
}
