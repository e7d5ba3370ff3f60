/*
 * JSON reply to getSupportSections: the usual ResultStatus, Message and ErrorNumber, plus the
 * Categories array. Gson turns that array into Category objects, each holding its SubCategory
 * children.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportCenterResponse {

    @SerializedName( "ResultStatus" )
    @Expose
    private Boolean resultStatus;
    @SerializedName( "Message" )
    @Expose
    private String message;
    @SerializedName( "ErrorNumber" )
    @Expose
    private Integer errorNumber;
    /**
     * Null when the reply has no Categories key or sends null; an empty array yields an empty
     * list, so both cases must be handled before iterating.
     */
    @SerializedName( "Categories" )
    @Expose
    private List<Category> categories = null;

    public List<Category> getCategories () {
        return categories;
    }

    public Integer getErrorNumber () {
        return errorNumber;
    }

    public String getMessage () {
        return message;
    }

    public Boolean getResultStatus () {
        return resultStatus;
    }

    public void setCategories ( List<Category> categories ) {
        this.categories = categories;
    }

    public void setErrorNumber ( Integer errorNumber ) {
        this.errorNumber = errorNumber;
    }

    public void setMessage ( String message ) {
        this.message = message;
    }

    public void setResultStatus ( Boolean resultStatus ) {
        this.resultStatus = resultStatus;
    }
}
