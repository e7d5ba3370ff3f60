/*
 * Reply of the set-new-time call, holding only the ResultStatus, Message and ErrorNumber fields,
 * which Gson fills by their JSON key names; the setters and toString let code build or log an
 * instance.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallsetnewtime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MissedCallSetNewTimeResponseModel {

    /**
     * Boxed, so an absent ResultStatus decodes as null; Boolean.TRUE.equals(getResultStatus())
     * tests for success without risking a NullPointerException on unboxing.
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

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    /**
     * 
     * @param errorNumber
     *     The ErrorNumber
     */
    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    /**
     * 
     * @param message
     *     The Message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 
     * @param resultStatus
     *     The ResultStatus
     */
    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    /**
     * Message is wrapped in quotes, so a null message prints as 'null' while an empty one prints
     * as ''.
     */
    @Override
    public String toString() {
        return "MissedCallSetNewTimeResponseModel{" +
                "resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
