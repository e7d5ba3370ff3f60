/*
 * One element of the "Times" array in the free-time list response. It holds a teacher id, a name
 * and the lesson times, filled by Gson through field annotations and exposed through plain getters
 * and setters.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.getteacherfreetimelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Time {

    @SerializedName("TeacherId")
    @Expose
    private Integer teacherId;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Held as a single raw String, not a list. This class neither splits nor parses it, so any
     * reader of the times must do that itself.
     */
    @SerializedName("LessonTimes")
    @Expose
    private String lessonTimes;

    public String getLessonTimes() {
        return lessonTimes;
    }

    public String getName() {
        return name;
    }

    /**
     * Boxed, so it returns null when the element had no "TeacherId" key.
     */
    public Integer getTeacherId() {
        return teacherId;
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
                ", lessonTimes='" + lessonTimes + '\'' +
                '}';
    }
}
