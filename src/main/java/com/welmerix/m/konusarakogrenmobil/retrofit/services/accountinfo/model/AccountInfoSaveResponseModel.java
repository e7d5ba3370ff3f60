/*
 * Holds the Gson-mapped reply of the submit endpoint: a result flag, a message and an error
 * number. Each field stays null when its JSON key is absent, so a caller must check resultStatus
 * for null before unboxing it.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.accountinfo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountInfoSaveResponseModel {

    /**
     * Read this flag to decide success; errorNumber and message give the detail when it is false.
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

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public String getMessage() {
        return message;
    }

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    @Override
    public String toString() {
        return "AccountInfoSaveResponseModel{" +
                "resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
