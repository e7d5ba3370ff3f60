/*
 * Holds the reply to the name-saving request, which Gson fills from the JSON keys given in
 * SerializedName rather than from the Java field names. All fields are boxed, so any key missing
 * from the reply leaves its field null instead of false or zero.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.name;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * İsim gönderim yanıt servis cevaplarını içeren modeldir.
 * İstek sonucunda gelen değerler bu nesneye dönüştürülür.
 *
 */

public class NameResponseModel {

    /**
     * Kept as the server's raw text; no date or time parsing is done here.
     */
    @SerializedName("CallingDate")
    @Expose
    private String callingDate;

    @SerializedName("CallingTime")
    @Expose
    private String callingTime;

    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * Unboxing a null value into a boolean throws NullPointerException, so callers should check
     * for null first.
     */
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;

    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;


    public String getCallingDate() {
        return callingDate;
    }

    public String getCallingTime() {
        return callingTime;
    }

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public void setCallingDate(String callingDate) {
        this.callingDate = callingDate;
    }

    public void setCallingTime(String callingTime) {
        this.callingTime = callingTime;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    /**
     * String concatenation prints a null field as the word null, so this output stays usable for
     * logging even when the reply is partial.
     */
    @Override
    public String toString() {
        return "NameResponseModel{" +
                "callingDate='" + callingDate + '\'' +
                ", callingTime='" + callingTime + '\'' +
                ", message='" + message + '\'' +
                ", resultStatus=" + resultStatus +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
