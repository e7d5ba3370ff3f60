/*
 * Holds the reply to the set-lesson-date call, filled by Gson from ResultStatus, Message and
 * ErrorNumber. Every field is boxed, so a missing key leaves it null, and only getters and setters
 * are provided.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.lessontime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetLessonDateResponseModel {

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

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns null when the reply lacks ResultStatus, so unboxing it straight into a boolean
     * throws NullPointerException.
     */
    public Boolean getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    @Override
    public String toString() {
        return "SetLessonDateResponseModel{" +
                "resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
