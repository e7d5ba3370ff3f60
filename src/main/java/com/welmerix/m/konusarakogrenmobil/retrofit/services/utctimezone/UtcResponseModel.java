/*
 * Gson fills the two fields from the reply's ResultStatus and Message keys, and the class exposes
 * them only through getters and toString.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.utctimezone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to a time-zone update.
 */
public class UtcResponseModel {

    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * This is a boxed Boolean that stays null when the reply has no ResultStatus key, so callers
     * must test it before unboxing.
     */
    public Boolean getResultStatus() {
        return resultStatus;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "UtcResponseModel{resultStatus=" + resultStatus + ", message='" + message + "'}";
    }
}
