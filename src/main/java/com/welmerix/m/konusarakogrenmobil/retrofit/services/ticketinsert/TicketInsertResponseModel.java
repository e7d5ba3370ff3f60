/*
 * Holds the status reply to a ticket insert. Gson fills the error number, the message and the
 * result flag from the matching JSON keys, and callers read them through the getters. All three
 * are reference types, so any of them can be null when its key is missing.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketinsert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketInsertResponseModel {

    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * This is a boxed Boolean, so a reply without ResultStatus leaves it null. Testing it directly
     * in an if unboxes it and throws a NullPointerException.
     */
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;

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
        return "TicketInsertResponseModel{" +
                "resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
