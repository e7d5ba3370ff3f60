/*
 * Receives the JSON answer of TestCreateInterface.createTestTimes. It carries only the result
 * status, message and error number keys, so success must be read from these fields.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.test;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestCreateResponseModel {

    /**
     * Boxed and left null when the key is absent; Boolean.TRUE.equals(getResultStatus()) reads
     * null as false, while direct unboxing throws NullPointerException.
     */
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Also boxed, so a missing "ErrorNumber" stays null rather than 0.
     */
    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;

    /**
     * No args constructor for use in serialization
     * 
     */
    public TestCreateResponseModel() {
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
        return "TestCreateResponseModel{" +
                "resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
