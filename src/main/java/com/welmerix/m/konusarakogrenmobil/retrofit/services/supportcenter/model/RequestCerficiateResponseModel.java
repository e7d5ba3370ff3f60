/*
 * JSON reply to requestCertificate: a success flag, a message and an error number under
 * ResultStatus, Message and ErrorNumber.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestCerficiateResponseModel {

    /**
     * Null rather than false if the key is absent, so test with Boolean.TRUE.equals(...) instead
     * of unboxing.
     */
    @SerializedName( "ResultStatus" )
    @Expose
    private Boolean resultStatus;
    /**
     * Text returned by the server; it is null when the key is absent.
     */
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
}
