/*
 * JSON reply to setSkypeName, with the same three keys as the other support replies: ResultStatus,
 * Message and ErrorNumber.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeSkypeNameResponseModel {

    /**
     * Null, not false, when the key is absent.
     */
    @SerializedName( "ResultStatus" )
    @Expose
    private Boolean resultStatus;
    @SerializedName( "Message" )
    @Expose
    private String message;
    /**
     * Boxed Integer, left null when the server sends no ErrorNumber; compare with equals or check
     * for null before unboxing.
     */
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
