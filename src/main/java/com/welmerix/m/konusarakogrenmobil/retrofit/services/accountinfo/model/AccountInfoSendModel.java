/*
 * Forms the request body for the read endpoint. It contains only the token and the order id,
 * mapped to the JSON keys Token and OrderId, and each unset value stays null.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.accountinfo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountInfoSendModel {

    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("OrderId")
    @Expose
    private Integer orderId;

    public Integer getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // The token is included, so logging this object writes the token to the log.
        return "AccountInfoSendModel{" +
                "token='" + token + '\'' +
                ", orderId=" + orderId +
                '}';
    }
}
