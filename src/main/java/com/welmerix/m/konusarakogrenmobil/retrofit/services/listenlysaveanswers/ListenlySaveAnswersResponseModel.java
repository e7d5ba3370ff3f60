/*
 * Carries the server's reply to saving listening answers: a result flag, a message and an error
 * number, each filled by Gson from the matching JSON key.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.listenlysaveanswers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListenlySaveAnswersResponseModel {

    /**
     * A missing ResultStatus key leaves this null, so unboxing it straight into a boolean would
     * throw a NullPointerException; compare against Boolean.TRUE instead.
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

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public String getMessage() {
        return message;
    }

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
        return "ListenlySaveAnswersResponseModel{" +
                "resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
