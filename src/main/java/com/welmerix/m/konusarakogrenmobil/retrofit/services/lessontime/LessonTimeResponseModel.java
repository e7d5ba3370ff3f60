/*
 * Holds the reply to the lesson-times call, filled by Gson from ResultStatus, Message, ErrorNumber
 * and a Times array decoded into Time objects. Fields are boxed values or lists and stay null when
 * their key is missing. Unlike the job and interest models, it has only getters and setters, with
 * no chaining with methods.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.lessontime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LessonTimeResponseModel {

    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;
    /**
     * Null when the reply lacks Times and an empty list for an empty array; check both before
     * reading an element.
     */
    @SerializedName("Times")
    @Expose
    private List<Time> times = null;

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    public List<Time> getTimes() {
        return times;
    }

    public void setTimes(List<Time> times) {
        this.times = times;
    }

    @Override
    public String toString() {
        return "LessonTimeResponseModel{" +
                "resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                ", times=" + times +
                '}';
    }
}
