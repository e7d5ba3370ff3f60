/*
 * Holds the reply to the interest-save call, which Gson fills from the keys IsTesting,
 * ResultStatus, Message and ErrorNumber. Every field is a boxed type, so a key missing from the
 * reply leaves its field null and unboxing it throws NullPointerException. Each field has a getter
 * and setter, and all but isTesting also have a with method that sets the field and returns this,
 * so calls can be chained.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.interestsave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InterestSaveResponseModel {

    /**
     * Gson matches the key through the SerializedName value, so renaming this field or its
     * getTesting and setTesting accessors leaves the mapping unchanged.
     */
    @SerializedName("IsTesting")
    @Expose
    private Boolean isTesting;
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

    public InterestSaveResponseModel withErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public InterestSaveResponseModel withMessage(String message) {
        this.message = message;
        return this;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    public InterestSaveResponseModel withResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    public Boolean getTesting() {
        return isTesting;
    }

    public void setTesting(Boolean testing) {
        isTesting = testing;
    }

    /**
     * Null fields print as the word null, and message is wrapped in single quotes even when null.
     */
    @Override
    public String toString() {
        return "InterestSaveResponseModel{" +
                "isTesting=" + isTesting +
                ", resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
