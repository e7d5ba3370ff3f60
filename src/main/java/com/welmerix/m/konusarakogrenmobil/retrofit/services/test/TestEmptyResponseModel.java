/*
 * Receives the JSON answer of TestEmptyInterface.getEmptyTestTimes. Gson turns the "EmptyTimeList"
 * array into a list of EmptyTimeList objects, each a time with a teacher id, alongside the result
 * status, message and error number.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.test;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestEmptyResponseModel {

    /**
     * Stays null when the key is absent, and an empty array gives an empty list, so callers must
     * handle both cases before iterating.
     */
    @SerializedName("EmptyTimeList")
    @Expose
    private List<EmptyTimeList> emptyTimeList = null;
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
     * No args constructor for use in serialization
     * 
     */
    public TestEmptyResponseModel() {
    }

    public List<EmptyTimeList> getEmptyTimeList() {
        return emptyTimeList;
    }

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public void setEmptyTimeList(List<EmptyTimeList> emptyTimeList) {
        this.emptyTimeList = emptyTimeList;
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

    @Override
    public String toString() {
        // Each list entry prints with EmptyTimeList.toString, e.g.
        // emptyTimeList=[EmptyTimeList{teacherID=3, time='...'}], and a missing list prints as
        // null.
        return "TestEmptyResponseModel{" +
                "emptyTimeList=" + emptyTimeList +
                ", resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
