/*
 * JSON reply for openTicket, suggest and supportMissedCallSend: a success flag, a message and an
 * error number, read from ResultStatus, Message and ErrorNumber.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestionsResponseModel {

    /**
     * Null rather than false when the key is missing, so unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName( "ResultStatus" )
    @Expose
    private Boolean resultStatus;
    @SerializedName( "Message" )
    @Expose
    private String message;
    @SerializedName( "ErrorNumber" )
    @Expose
    private Integer errorNumber;

    public Integer getErrorNumber () {
        return errorNumber;
    }

    public String getMessage () {
        return message;
    }

    public Boolean getResultStatus () {
        return resultStatus;
    }

    public void setErrorNumber ( Integer errorNumber ) {
        this.errorNumber = errorNumber;
    }

    public void setMessage ( String message ) {
        this.message = message;
    }

    public void setResultStatus ( Boolean resultStatus ) {
        this.resultStatus = resultStatus;
    }

    /**
     * Builds a one-line text of all three fields; null values print as the word null, e.g.
     * SuggestionsResponseModel{resultStatus=true, message='null', errorNumber=null}.
     */
    @ Override
    public String toString () {
        return "SuggestionsResponseModel{" +
                "resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
