/*
 * Holds the decoded reply of the additional rights category request. Gson maps the JSON keys named
 * in each @SerializedName onto the private fields, and callers read them back through the getters.
 * The fields are boxed types, so a key missing from the reply leaves its getter returning null
 * rather than false or zero.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.additionalmainservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdditionalServicesMainResponseModel {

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
     * Categories maps to a list of Category objects. With no such key the list stays null, so
     * callers must check it before iterating.
     */
    @SerializedName("Categories")
    @Expose
    private List<Category> category = null;

    public List<Category> getCategory() {
        return category;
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

    public void setCategory(List<Category> category) {
        this.category = category;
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

    @Override
    public String toString() {
        return "AdditionalServicesMainResponseModel{" +
                "resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                ", category=" + category +
                '}';
    }
}
