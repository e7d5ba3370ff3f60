/*
 * Body posted by PaymentSuccessfulInterface.paymentSuccessful. It holds the same three fields and
 * JSON keys as PaymentResultSendModel, namely Token, OrderNumber and OrderId, and Gson writes them
 * under those names.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.paymentsuccessful;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Ödemenin successful olması bildirimi gönderilecek, bilgiyi içeren model sınıfıdır
 *
 */

public class PaymentSuccessfulSendModel {

    /**
     * Field names mirror the keys, and the setters assign them without this because the parameter
     * names differ only in case.
     */
    @SerializedName("Token")
    @Expose
    private String Token;

    @SerializedName("OrderNumber")
    @Expose
    private String OrderNumber;

    /**
     * Boxed, so an unset id stays null rather than defaulting to zero.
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
     * Prints the id first, then the number, then the token.
     */
    @Override
    public String toString() {
        return "PaymentSuccessfulSendModel{" +
                "orderId=" + OrderId +
                ", orderNumber='" + OrderNumber + '\'' +
                ", token='" + Token + '\'' +
                '}';
    }
}
