/*
 * Carries the outcome of the OneSignal id submission, which Gson decodes from the JSON keys named
 * in SerializedName. It holds only a status, a message and an error number.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.onesignal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Onesignal gönderimi sonucu gelen değerleri içeren modeldir.
 *
 */

public class OnesignalResponseModel {

    /**
     * The field is boxed, so a reply without ResultStatus leaves this null rather than false.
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

    /**
     * Null fields appear as the word null in the output.
     */
    @Override
    public String toString() {
        return "OnesignalResponseModel{" +
                "resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
