/*
 * Request body for the gift-details call, carrying a product id, a category id and a token. Gson
 * writes them under "ProductId", "CategoryId" and "Token", and fields left unset stay null.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.giftdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftDetailSendModel {

    @SerializedName("ProductId")
    @Expose
    private Integer productId;
    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    /**
     * The token travels inside the JSON body alongside the ids, not as a separate request
     * parameter in the interface.
     */
    @SerializedName("Token")
    @Expose
    private String token;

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
        // Debugging string that includes the token value verbatim along with both ids.
        return "GiftDetailSendModel{" +
                "categoryId=" + categoryId +
                ", productId=" + productId +
                ", token='" + token + '\'' +
                '}';
    }
}
