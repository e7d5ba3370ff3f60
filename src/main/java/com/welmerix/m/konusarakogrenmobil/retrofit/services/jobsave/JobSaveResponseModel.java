/*
 * Holds the reply to the job-save call, filled by Gson from the keys ResultStatus, ErrorNumber and
 * Message. Each field is boxed, so a key absent from the reply leaves it null. Every field has a
 * getter, a setter and a with method that returns this so setters can be chained.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.jobsave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobSaveResponseModel {

    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;
    @SerializedName("Message")
    @Expose
    private String message;

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public JobSaveResponseModel withErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public JobSaveResponseModel withMessage(String message) {
        this.message = message;
        return this;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    public JobSaveResponseModel withResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    /**
     * Prints fields in a different order from their declaration, with message quoted; null fields
     * appear as the word null, quotes included for message.
     */
    @Override
    public String toString() {
        return "JobSaveResponseModel{" +
                "resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
