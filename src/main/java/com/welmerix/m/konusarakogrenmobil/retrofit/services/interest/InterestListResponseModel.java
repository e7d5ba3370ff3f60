/*
 * Gson model for the interest list response: the interest entries plus ResultStatus, ErrorNumber
 * and Message. Retrofit fills it through InterestListInterface.sentData. The with-methods set the
 * same fields as the setters but return the model, so calls can be chained when a response is
 * built by hand.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.interest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InterestListResponseModel {

    /**
     * This is null when InterestList is absent from the JSON, so check it before iterating.
     */
    @SerializedName("InterestList")
    @Expose
    private List<InterestList> interestList = null;
    /**
     * It is read from the ResultStatus key even though the field and its accessors are named
     * status. It is boxed, so it is null when the key is absent.
     */
    @SerializedName("ResultStatus")
    @Expose
    private Boolean status;
    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;
    @SerializedName("Message")
    @Expose
    private String message;

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public List<InterestList> getInterestList() {
        return interestList;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setInterestList(List<InterestList> interestList) {
        this.interestList = interestList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "InterestListResponseModel{" +
                "interestList=" + interestList +
                ", status=" + status +
                ", errorNumber=" + errorNumber +
                ", message='" + message + '\'' +
                '}';
    }

    public InterestListResponseModel withErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
        return this;
    }

    /**
     * This sets the same interestList field as setInterestList.
     */
    public InterestListResponseModel withFieldOfInterest(List<InterestList> interestList) {
        this.interestList = interestList;
        return this;
    }

    public InterestListResponseModel withMessage(String message) {
        this.message = message;
        return this;
    }

    public InterestListResponseModel withResultStatus(Boolean status) {
        this.status = status;
        return this;
    }
}
