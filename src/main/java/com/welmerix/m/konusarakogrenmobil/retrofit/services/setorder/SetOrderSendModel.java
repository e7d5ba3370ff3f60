/*
 * The request body for setorder, filled through three setters and read only by Gson and toString.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.setorder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetOrderSendModel {
    /**
     * Both ids are boxed, so an id that was never set is left out of the JSON under Gson's
     * defaults instead of being sent as 0.
     */
    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("ProductId")
    @Expose
    private Integer productId;
    @SerializedName("Token")
    @Expose
    private String token;

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Prints the token as it is, next to both ids.
     */
    @Override
    public String toString() {
        return "SetOrderSendModel{" +
                "categoryId=" + categoryId +
                ", productId=" + productId +
                ", token='" + token + '\'' +
                '}';
    }
}
