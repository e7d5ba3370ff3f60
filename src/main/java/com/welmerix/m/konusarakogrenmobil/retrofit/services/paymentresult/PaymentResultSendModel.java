/*
 * Request body for PaymentResultInterface.getPaymentResult. It pairs the caller's Token with the
 * order being asked about, given both as OrderNumber text and as a numeric OrderId, and Gson
 * writes each field under its SerializedName key.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.paymentresult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Ödeme istek gönderim sonucunu içeren objeyi içeren model sınıfıdır.
 *
 */

public class PaymentResultSendModel {

    @SerializedName("Token")
    @Expose
    private String Token;

    @SerializedName("OrderNumber")
    @Expose
    private String OrderNumber;

    /**
     * Boxed Integer, so leaving it unset keeps it null rather than zero.
     */
    @SerializedName("OrderId")
    @Expose
    private Integer OrderId;

    public Integer getOrderId() {
        return OrderId;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public String getToken() {
        return Token;
    }

    public void setOrderId(Integer orderId) {
        OrderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public void setToken(String token) {
        Token = token;
    }

    /**
     * Prints the fields in the order id, number, token, which is not their declaration order.
     */
    @Override
    public String toString() {
        return "PaymentResultSendModel{" +
                "orderId=" + OrderId +
                ", orderNumber='" + OrderNumber + '\'' +
                ", token='" + Token + '\'' +
                '}';
    }
}
