/*
 * Request body posted to the gift-shop endpoint as JSON with the keys Token, CategoryId,
 * SpeakingId and ProductId. Callers fill it through the setters before passing it to
 * GiftShopApi.getGiftsByCat. setProductId returns the model, so it can be chained.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftShopRequestModel {

    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("SpeakingId")
    @Expose
    private Integer speakingId;
    /**
     * It starts at 0 rather than null, so a request sent without calling setProductId still
     * carries ProductId 0. The other fields start null, and with Gson's default settings they are
     * left out of the JSON until they are set.
     */
    @SerializedName("ProductId")
    @Expose
    private Integer productId = 0;

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getSpeakingId() {
        return speakingId;
    }

    public String getToken() {
        return token;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public GiftShopRequestModel setProductId(Integer productId) {
        this.productId = productId;
        return this;
    }

    public void setSpeakingId(Integer speakingId) {
        this.speakingId = speakingId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "GiftShopRequestModel{" +
                "token='" + token + '\'' +
                ", categoryId=" + categoryId +
                ", speakingId=" + speakingId +
                ", productId=" + productId +
                '}';
    }
}
