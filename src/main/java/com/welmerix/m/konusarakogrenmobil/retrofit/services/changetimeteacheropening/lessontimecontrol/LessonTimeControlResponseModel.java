/*
 * Gson reads the lesson time control call's response into this holder, which has only a status
 * flag and a message.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.lessontimecontrol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LessonTimeControlResponseModel {

    /**
     * Primitive boolean, unlike the Boolean in the other response models, so a missing or null
     * "ResultStatus" reads as false and never throws on unboxing.
     */
    @SerializedName("ResultStatus")
    @Expose
    private boolean resultStatus;
    @SerializedName("Message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public boolean isResultStatus() {
        return resultStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultStatus(boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    @Override
    public String toString() {
        return "LessonTimeControlResponseModel{" +
                "resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                '}';
    }
}
