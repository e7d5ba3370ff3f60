/*
 * One entry of the Times list in the free-time reply. Gson fills a teacher id, name, gender,
 * lesson times, lesson date and duration from the matching JSON keys. Every field is a wrapper
 * type or a String, so any key the server omits reads back as null through its getter.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallemptytimes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Time {

    @SerializedName("TeacherId")
    @Expose
    private Integer teacherId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Gender")
    @Expose
    private String gender;
    /**
     * LessonTimes and LessonDate are kept as the raw server strings, with no parsing or format
     * check here, so any splitting or date conversion falls to the code that reads them.
     */
    @SerializedName("LessonTimes")
    @Expose
    private String lessonTimes;
    @SerializedName("LessonDate")
    @Expose
    private String lessonDate;
    /**
     * Integer, not int, so a missing Duration yields null rather than 0.
     */
    @SerializedName("Duration")
    @Expose
    private Integer duration;

    public Integer getDuration() {
        return duration;
    }

    public String getGender() {
        return gender;
    }

    public String getLessonDate() {
        return lessonDate;
    }

    public String getLessonTimes() {
        return lessonTimes;
    }

    public String getName() {
        return name;
    }

    public Integer getTeacherId() {
        return teacherId;
    }

    /**
     * 
     * @param duration
     *     The Duration
     */
    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLessonDate(String lessonDate) {
        this.lessonDate = lessonDate;
    }

    public void setLessonTimes(String lessonTimes) {
        this.lessonTimes = lessonTimes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTeacherId(Integer teacherId) {
        this.teacherId = teacherId;
    }

    @Override
    public String toString() {
        return "Time{" +
                "teacherId=" + teacherId +
                ", name='" + name + '\'' +
                ", gender='" + gender + '\'' +
                ", lessonTimes='" + lessonTimes + '\'' +
                ", lessonDate='" + lessonDate + '\'' +
                ", duration=" + duration +
                '}';
    }
}
