/*
 * Reply to the payment-successful notification, filled by Gson from the JSON keys in
 * SerializedName. Alongside the status, message and error number, it returns a SpeakingId. Every
 * field is boxed, so any key the server leaves out stays null.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.paymentsuccessful;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Ödemenin başarılı olduğu sonuç isteği için model sınıfıdır.
 *
 */

public class PaymentSuccessfulResponseModel {

    /**
     * Must be null-checked before unboxing to int, because a reply without SpeakingId leaves it
     * null.
     */
    @SerializedName("SpeakingId")
    @Expose
    private Integer speakingId;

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

    public Integer getSpeakingId() {
        return speakingId;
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

    public void setSpeakingId(Integer speakingId) {
        this.speakingId = speakingId;
    }

    /**
     * Nulls appear as the word null, so the output shows which keys were missing from the reply.
     */
    @Override
    public String toString() {
        return "PaymentSuccessfulResponseModel{" +
                "speakingId=" + speakingId +
                ", resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
