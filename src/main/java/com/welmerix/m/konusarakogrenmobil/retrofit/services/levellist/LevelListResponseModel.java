/*
 * Gson-mapped response to the level list request: a list of LevelList entries, plus the status
 * flag, message and error number that come with it. Gson fills the private fields by their
 * SerializedName keys and the getters expose them. The with-methods change this same instance and
 * return it, so calls can be chained.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.levellist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LevelListResponseModel {

    /**
     * Stays null, not empty, when the response has no LevelList key, so readers must check for
     * null before iterating.
     */
    @SerializedName("LevelList")
    @Expose
    private List<LevelList> levelList = null;
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public List<LevelList> getLevelList() {
        return levelList;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Boxed Boolean, so it is null when ResultStatus is absent, and using it directly in a
     * condition then throws a NullPointerException on unboxing.
     */
    public Boolean getResultStatus() {
        return resultStatus;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setLevelList(List<LevelList> levelList) {
        this.levelList = levelList;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    @Override
    public String toString() {
        return "LevelListResponseModel{" +
                "levelList=" + levelList +
                ", resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }

    public LevelListResponseModel withErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
        return this;
    }

    public LevelListResponseModel withLevelList(List<LevelList> levelList) {
        this.levelList = levelList;
        return this;
    }

    public LevelListResponseModel withMessage(String message) {
        this.message = message;
        return this;
    }

    public LevelListResponseModel withResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }
}
