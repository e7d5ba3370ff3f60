/*
 * Carries the reply to the set-gift POST, and Gson fills each field from the JSON key named in its
 * SerializedName. All six fields are boxed, so any key absent from the reply leaves its field
 * null. Unboxing getResultStatus or getOrderId into a primitive then throws a
 * NullPointerException. The setters return void and cannot be chained.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.setgift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetGiftResponseModel {
    @SerializedName("OrderId")
    @Expose
    private Integer orderId;
    @SerializedName("OrderNumber")
    @Expose
    private String orderNumber;
    @SerializedName("MemberId")
    @Expose
    private Integer memberId;
    /**
     * A null value means the key was absent from the reply, so test it for null before using it as
     * a condition.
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

    public Integer getMemberId() {
        return memberId;
    }

    public String getMessage() {
        return message;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    @Override
    public String toString() {
        // Only orderNumber and message are wrapped in quotes, and null values print as the bare
        // text null.
        return "SetGiftResponseModel{" +
                "orderId=" + orderId +
                ", orderNumber='" + orderNumber + '\'' +
                ", memberId=" + memberId +
                ", resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
