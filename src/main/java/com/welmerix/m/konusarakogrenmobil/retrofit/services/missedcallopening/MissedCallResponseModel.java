/*
 * Reply of the missed-call entry call, carrying the ResultStatus, Message and ErrorNumber fields
 * plus MissedCallRight and MissedCallStatus. It has getters but no setters, so only Gson, writing
 * the private fields by reflection, fills it. Any absent key stays null in its wrapper field.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MissedCallResponseModel {

    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;
    /**
     * A null MissedCallRight or MissedCallStatus, caused by an absent key, throws
     * NullPointerException if unboxed into int or boolean, so compare with null first.
     */
    @SerializedName("MissedCallRight")
    @Expose
    private Integer missedCallRight;
    @SerializedName("MissedCallStatus")
    @Expose
    private Boolean missedCallStatus;


    public Integer getErrorNumber() {
        return errorNumber;
    }

    public String getMessage() {
        return message;
    }

    public Integer getMissedCallRight() {
        return missedCallRight;
    }

    public Boolean getMissedCallStatus() {
        return missedCallStatus;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "MissedCallResponseModel{" +
                "resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                ", missedCallRight=" + missedCallRight +
                ", missedCallStatus=" + missedCallStatus +
                '}';
    }
}
