/*
 * Forms the request body for the additional-rights endpoint. It sends the token together with
 * speaking, product and category ids, and under Gson's default settings any id left null is
 * omitted from the JSON.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.additionaldetailservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalServicesDetailSendModel {

    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("SpeakingId")
    @Expose
    private Integer speakingId;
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

    /**
     * The parameter is named comeFrom, but its value is stored as speakingId and sent under the
     * key SpeakingId.
     */
    public void setSpeakingId(Integer comeFrom) {
        this.speakingId = comeFrom;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // The token is included, so logging this object writes the token to the log.
        return "AdditionalServicesDetailSendModel{" +
                "categoryId=" + categoryId +
                ", productId=" + productId +
                ", speakingId=" + speakingId +
                ", token='" + token + '\'' +
                '}';
    }
}
