/*
 * Request body that MarketDetailInterface.getPackageDetails serializes to JSON under the keys
 * Token, ProductId and CategoryId; callers fill it through the setters before making the call.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.marketdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketDetailSendModel {

    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * Ids are boxed Integer; one left unset stays null, and Gson leaves it out of the JSON unless
     * its serializeNulls option is on.
     */
    @SerializedName("ProductId")
    @Expose
    private Integer productId;
    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getToken() {
        return token;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "MarketDetailSendModel{" +
                "categoryId=" + categoryId +
                ", productId=" + productId +
                ", token='" + token + '\'' +
                '}';
    }
}
