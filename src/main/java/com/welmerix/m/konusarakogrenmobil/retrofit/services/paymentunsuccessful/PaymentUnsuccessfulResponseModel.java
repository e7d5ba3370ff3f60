/*
 * Reply to the payment-unsuccessful notification posted by PaymentUnsuccessfulInterface, which
 * Gson decodes from the keys in SerializedName. It carries only the status, message and error
 * number, and unlike the other replies here it has no toString override.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.paymentunsuccessful;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Ödemenin başarısız olduğu sonuç isteği için model sınıfıdır.
 *
 */

public class PaymentUnsuccessfulResponseModel {

    /**
     * Null when the key is absent from the reply, so check it before unboxing.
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
}
