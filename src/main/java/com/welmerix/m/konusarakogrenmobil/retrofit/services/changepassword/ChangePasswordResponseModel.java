/*
 * Holds the decoded reply of the password change request. Gson fills the three fields from the
 * ResultStatus, Message and ErrorNumber keys, and callers read them through the getters.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.changepassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordResponseModel {

    /**
     * The field is Boolean, not boolean. A reply without ResultStatus leaves null, and testing it
     * directly in an if unboxes it and throws a NullPointerException.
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
        return "ChangePasswordResponseModel{" +
                "resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
