/*
 * Receives the JSON body returned by TeacherChangedInterface.openingService. Gson maps each key
 * named in a SerializedName annotation into a change type, a list of LastChange entries, and the
 * result status, message and error number fields.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.teacherchanged;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherChangedResponseModel {

    @SerializedName("ChangeType")
    @Expose
    private String changeType;
    /**
     * Stays null, not empty, when the response lacks "LastChanges", so callers must check for null
     * before iterating.
     */
    @SerializedName("LastChanges")
    @Expose
    private List<LastChange> lastChanges = null;
    /**
     * Boxed, so a missing or JSON-null "ResultStatus" leaves null here, and unboxing it in a
     * boolean test throws NullPointerException.
     */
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
     * No args constructor for use in serialization
     * 
     */
    public TeacherChangedResponseModel() {
    }

    public String getChangeType() {
        return changeType;
    }

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public List<LastChange> getLastChanges() {
        return lastChanges;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setLastChanges(List<LastChange> lastChanges) {
        this.lastChanges = lastChanges;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    @Override
    public String toString() {
        // The list prints through List.toString, which calls LastChange.toString on each entry,
        // e.g. lastChanges=[LastChange{...}].
        return "TeacherChangedResponseModel{" +
                "changeType='" + changeType + '\'' +
                ", lastChanges=" + lastChanges +
                ", resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
