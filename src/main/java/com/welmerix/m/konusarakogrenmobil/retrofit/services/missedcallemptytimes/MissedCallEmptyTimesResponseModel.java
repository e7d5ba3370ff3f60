/*
 * Gson fills it from the free-time list reply, matching each @SerializedName key to a field: a
 * list of Time entries and the ResultStatus, Message and ErrorNumber status fields. Each field has
 * a plain getter and setter, and toString prints them all.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallemptytimes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MissedCallEmptyTimesResponseModel {

    /**
     * Null rather than empty when the reply lacks a Times key or sends it as JSON null, so guard
     * before iterating getTimes().
     */
    @SerializedName("Times")
    @Expose
    private List<Time> times = null;
    /**
     * Wrapper Boolean and Integer leave an absent key as null; unboxing them in a condition throws
     * NullPointerException.
     */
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
     * 
     * @return
     *     The times
     */
    public List<Time> getTimes() {
        return times;
    }

    /**
     * 
     * @param times
     *     The Times
     */
    public void setTimes(List<Time> times) {
        this.times = times;
    }

    /**
     * 
     * @return
     *     The resultStatus
     */
    public Boolean getResultStatus() {
        return resultStatus;
    }

    /**
     * 
     * @param resultStatus
     *     The ResultStatus
     */
    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @param message
     *     The Message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 
     * @return
     *     The errorNumber
     */
    public Integer getErrorNumber() {
        return errorNumber;
    }

    /**
     * 
     * @param errorNumber
     *     The ErrorNumber
     */
    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    @Override
    public String toString() {
        return "MissedCallEmptyTimesResponseModel{" +
                "times=" + times +
                ", resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
