/*
 * Gson-mapped reply to the level save request, carrying only a status flag, a message and an error
 * number under the keys ResultStatus, Message and ErrorNumber. Plain getters and setters read and
 * write the fields. The with-methods set a field on this same instance and return it.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.levelsave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LevelSaveResponseModel {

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

    public String getMessage() {
        return message;
    }

    /**
     * Null when ResultStatus is missing from the JSON, so unboxing it in a condition without a
     * null check throws a NullPointerException.
     */
    public Boolean getResultStatus() {
        return resultStatus;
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
        return "LevelSaveResponseModel{" +
                "resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }

    public LevelSaveResponseModel withErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
        return this;
    }

    public LevelSaveResponseModel withMessage(String message) {
        this.message = message;
        return this;
    }

    public LevelSaveResponseModel withResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

}
