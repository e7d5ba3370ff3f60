/*
 * Carries the JSON body for the additional rights category request. The caller fills the four
 * fields through the setters, and Retrofit's Gson converter writes them under the keys named in
 * @SerializedName.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.additionalmainservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalServicesMainSendModel{

    /**
     * All fields are boxed, so any setter that is not called leaves null. By default Gson omits
     * null fields from its output, so unset values are left out of the body rather than sent as
     * zero.
     */
    @SerializedName("SpeakingId")
    @Expose
    private Integer speakingId;
    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("ProductId")
    @Expose
    private Integer productId;
    @SerializedName("Token")
    @Expose
    private String token;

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

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setSpeakingId(Integer speakingId) {
        this.speakingId = speakingId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "AdditionalServicesMainSendModel{" +
                "categoryId=" + categoryId +
                ", productId=" + productId +
                ", speakingId=" + speakingId +
                ", token='" + token + '\'' +
                '}';
    }
}
