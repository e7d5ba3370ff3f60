/*
 * Holds one entry of the Times array in the lesson-times reply, which Gson fills from LessonTimes,
 * TeacherId, Name and Duration. Only teacherId is numeric; the rest stay strings exactly as the
 * server sent them, and any missing key leaves its field null.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.lessontime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Time {

    @SerializedName("LessonTimes")
    @Expose
    private String lessonTimes;
    @SerializedName("TeacherId")
    @Expose
    private Integer teacherId;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Kept as a string, so any arithmetic on the duration needs the caller to parse it first.
     */
    @SerializedName("Duration")
    @Expose
    private String duration;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getLessonTimes() {
        return lessonTimes;
    }

    public void setLessonTimes(String lessonTimes) {
        this.lessonTimes = lessonTimes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(Integer teacherId) {
        this.teacherId = teacherId;
    }

    @Override
    public String toString() {
        return "Time{" +
                "lessonTimes='" + lessonTimes + '\'' +
                ", teacherId=" + teacherId +
                ", name='" + name + '\'' +
                ", duration='" + duration + '\'' +
                '}';
    }
}
