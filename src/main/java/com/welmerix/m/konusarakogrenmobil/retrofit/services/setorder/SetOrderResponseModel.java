/*
 * The reply of the setorder call: Gson fills the order's id and number, the member id, and the
 * ResultStatus and Message pair. There are getters only.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.setorder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetOrderResponseModel {
    /**
     * OrderId is numeric and OrderNumber is a separate string, so the two can't be swapped for
     * each other.
     */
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
     * Boxed, so a missing ResultStatus gives null, and a test such as if (getResultStatus()) would
     * then throw NullPointerException.
     */
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    @SerializedName("Message")
    @Expose
    private String message;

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

    /**
     * Prints every field, and null ones appear as the text null.
     */
    @Override
    public String toString() {
        return "SetOrderResponseModel{" +
                "orderId=" + orderId +
                ", orderNumber='" + orderNumber + '\'' +
                ", memberId=" + memberId +
                ", resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                '}';
    }
}
