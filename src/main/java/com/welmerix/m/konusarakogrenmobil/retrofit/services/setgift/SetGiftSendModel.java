/*
 * Request body for the set-gift POST, which Gson writes under each SerializedName key. No field
 * has a default, so every value stays null until its setter runs. An unset Integer is then sent as
 * null or dropped, depending on the Gson setup, but never as 0.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.setgift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetGiftSendModel {
    @SerializedName("TeacherId")
    @Expose
    private Integer teacherId;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ProductId")
    @Expose
    private Integer productId;
    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("SpeakingId")
    @Expose
    private Integer speakingId;
    /**
     * The interface takes no header parameter, so the shown call carries the token only through
     * this field. It must be set on each instance before the request is made.
     */
    @SerializedName("Token")
    @Expose
    private String token;

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getMessage() {
        return message;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getSpeakingId() {
        return speakingId;
    }

    public Integer getTeacherId() {
        return teacherId;
    }

    public String getToken() {
        return token;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setSpeakingId(Integer speakingId) {
        this.speakingId = speakingId;
    }

    public void setTeacherId(Integer teacherId) {
        this.teacherId = teacherId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Prints every field with message and token quoted, and an unset id shows as the text
        // null.
        return "SetGiftSendModel{" +
                "teacherId=" + teacherId +
                ", message='" + message + '\'' +
                ", productId=" + productId +
                ", categoryId=" + categoryId +
                ", speakingId=" + speakingId +
                ", token='" + token + '\'' +
                '}';
    }
}
