/*
 * Holds the decoded reply of the market home call. Gson matches each JSON key named in
 * @SerializedName to a field, filling two category lists plus the ResultStatus, Message and
 * ErrorNumber status fields. Callers read it through the getters, while the setters and toString
 * let code build or log an instance by hand.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.marketmain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketMainResponseModel {

    /**
     * Stays null, not an empty list, when the reply has no HeaderCategoryList key, so check for
     * null before iterating; the same holds for categoryList below.
     */
    @SerializedName("HeaderCategoryList")
    @Expose
    private List<HeaderCategoryList> headerCategoryList = null;
    @SerializedName("CategoryList")
    @Expose
    private List<CategoryList> categoryList = null;
    /**
     * Boolean and Integer wrappers let a missing ResultStatus or ErrorNumber decode as null;
     * unboxing getResultStatus() straight into a boolean would then throw NullPointerException.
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

    public List<CategoryList> getCategoryList() {
        return categoryList;
    }

    public Integer getErrorNumber() {
        return errorNumber;
    }

    /**
     * 
     * @return
     *     The headerCategoryList
     */
    public List<HeaderCategoryList> getHeaderCategoryList() {
        return headerCategoryList;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @return
     *     The resultStatus
     */
    public Boolean getResultStatus() {
        return resultStatus;
    }

    public void setCategoryList(List<CategoryList> categoryList) {
        this.categoryList = categoryList;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    /**
     * 
     * @param headerCategoryList
     *     The HeaderCategoryList
     */
    public void setHeaderCategoryList(List<HeaderCategoryList> headerCategoryList) {
        this.headerCategoryList = headerCategoryList;
    }

    /**
     * 
     * @param message
     *     The Message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 
     * @param resultStatus
     *     The ResultStatus
     */
    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    /**
     * Concatenates every field, rendering each list through its own toString, so a null list
     * prints as the text null.
     */
    @Override
    public String toString() {
        return "MarketMainResponseModel{" +
                "headerCategoryList=" + headerCategoryList +
                ", categoryList=" + categoryList +
                ", resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
