/*
 * The reply to the save call, carrying only ResultStatus and Message, both read through getters.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.skypeaccount.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkypeAccountSetResponseModel {

    /**
     * Boxed, so unboxing a missing ResultStatus throws NullPointerException.
     */
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    @SerializedName("Message")
    @Expose
    private String message;

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public String getMessage() {
        return message;
    }
}
