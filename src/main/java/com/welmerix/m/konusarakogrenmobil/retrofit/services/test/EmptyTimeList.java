/*
 * Describes one entry of the "EmptyTimeList" array in TestEmptyResponseModel, pairing a "Time"
 * string with a "TeacherID". It implements Serializable, so entries can be written with Java
 * serialization.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.test;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmptyTimeList implements Serializable{

    /**
     * Time arrives as text, and no parsing or time zone handling happens in this class.
     */
    @SerializedName("Time")
    @Expose
    private String time;
    @SerializedName("TeacherID")
    @Expose
    private Integer teacherID;

    /**
     * No args constructor for use in serialization
     * 
     */
    public EmptyTimeList() {
    }

    public Integer getTeacherID() {
        return teacherID;
    }

    public String getTime() {
        return time;
    }

    public void setTeacherID(Integer teacherID) {
        this.teacherID = teacherID;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "EmptyTimeList{" +
                "teacherID=" + teacherID +
                ", time='" + time + '\'' +
                '}';
    }
}
