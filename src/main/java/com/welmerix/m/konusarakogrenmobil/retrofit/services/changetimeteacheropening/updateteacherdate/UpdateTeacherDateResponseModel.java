/*
 * Gson reads the response of the update-teacher-date call into this holder. Besides the status,
 * message and error number shared with the free-time response, it carries a description and two
 * counters. Every field is a reference type, so any key absent from the response leaves its field
 * null.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.updateteacherdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTeacherDateResponseModel {

    /**
     * A separate key from "Message", so the two can hold different text.
     */
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * Boxed, as is usedChangeTimeTeacher. Arithmetic such as rights minus used (3 - 1 = 2) unboxes
     * both, so it throws NullPointerException when either key was missing.
     */
    @SerializedName("ChangeTimeTeacherRights")
    @Expose
    private Integer changeTimeTeacherRights;
    @SerializedName("UsedChangeTimeTeacher")
    @Expose
    private Integer usedChangeTimeTeacher;
    /**
     * Boxed Boolean, so using it directly as a condition throws NullPointerException when the
     * response lacks "ResultStatus".
     */
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null when the response has no "ErrorNumber" key.
     */
    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;

    public Integer getChangeTimeTeacherRights() {
        return changeTimeTeacherRights;
    }

    public String getDescription() {
        return description;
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

    public Integer getUsedChangeTimeTeacher() {
        return usedChangeTimeTeacher;
    }

    public void setChangeTimeTeacherRights(Integer changeTimeTeacherRights) {
        this.changeTimeTeacherRights = changeTimeTeacherRights;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setUsedChangeTimeTeacher(Integer usedChangeTimeTeacher) {
        this.usedChangeTimeTeacher = usedChangeTimeTeacher;
    }

    @Override
    public String toString() {
        return "UpdateTeacherDateResponseModel{" +
                "description='" + description + '\'' +
                ", changeTimeTeacherRights=" + changeTimeTeacherRights +
                ", usedChangeTimeTeacher=" + usedChangeTimeTeacher +
                ", resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
