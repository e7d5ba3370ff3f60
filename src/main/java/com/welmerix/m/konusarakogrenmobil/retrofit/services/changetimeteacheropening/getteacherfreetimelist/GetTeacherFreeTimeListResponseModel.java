/*
 * Gson reads the response of the free-time list call into this mutable holder. It holds the list
 * of Time entries together with a status flag, a message and an error number. Every field is boxed
 * or a reference, so any key missing from the response leaves that field null.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.getteacherfreetimelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTeacherFreeTimeListResponseModel {

    /**
     * Set to null at construction and stays null when the response has no "Times" key, so callers
     * must null-check before iterating.
     */
    @SerializedName("Times")
    @Expose
    private List<Time> times = null;
    /**
     * Boxed Boolean, so writing if (getResultStatus()) throws NullPointerException when the key is
     * absent.
     */
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Boxed like resultStatus; comparing it as an int unboxes it and fails when it is null.
     */
    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public List<Time> getTimes() {
        return times;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setTimes(List<Time> times) {
        this.times = times;
    }

    @Override
    public String toString() {
        return "GetTeacherFreeTimeListResponseModel{" +
                "times=" + times +
                ", resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
