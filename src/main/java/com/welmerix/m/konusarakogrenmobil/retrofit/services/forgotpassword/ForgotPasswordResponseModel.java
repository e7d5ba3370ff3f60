/*
 * Gson model of the forgot-password reply. It holds the result flag, error number and message,
 * plus a separate confirm-sending flag. All four fields are boxed, so each is null when the server
 * omits its key.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.forgotpassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordResponseModel {

    /**
     * Kept apart from resultStatus; nothing here derives one from the other, so a caller has to
     * read each flag on its own.
     */
    @SerializedName("ConfirmSendingStatus")
    @Expose
    private Boolean confirmSendingStatus;
    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;

    public Boolean getConfirmSendingStatus() {
        return confirmSendingStatus;
    }

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public String getMessage() {
        return message;
    }

    /**
     * May return null; unboxing it straight into a boolean throws NullPointerException when
     * "ResultStatus" was absent from the reply.
     */
    public Boolean getResultStatus() {
        return resultStatus;
    }

    public void setConfirmSendingStatus(Boolean confirmSendingStatus) {
        this.confirmSendingStatus = confirmSendingStatus;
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
        // Debugging string with the fields in a different order from their declarations; unset
        // values print as null.
        return "ForgotPasswordResponseModel{" +
                "confirmSendingStatus=" + confirmSendingStatus +
                ", resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
