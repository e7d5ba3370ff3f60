/*
 * Reply to the request posted through PaymentResultInterface, where Gson maps each JSON key named
 * in SerializedName to a field. Besides the status, message and error number, it carries package
 * details: an id, a status text and a page title. Every field is boxed, so keys absent from the
 * reply leave nulls.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.paymentresult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Ödeme yanıt sonucunu içeren model sınıfıdır.
 *
 */

public class PaymentResultResponseModel {
    /**
     * Integer rather than int, so a missing PackageId stays null and must be checked before
     * unboxing.
     */
    @SerializedName("PackageId")
    @Expose
    private Integer packageId;

    /**
     * Kept as the server's text; it is not mapped to any fixed set of states here.
     */
    @SerializedName("PackageStatus")
    @Expose
    private String packageStatus;

    @SerializedName("PageTitle")
    @Expose
    private String pageTitle;

    /**
     * Reading this into a boolean when it is null throws NullPointerException.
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

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public String getMessage() {
        return message;
    }

    public Integer getPackageId() {
        return packageId;
    }

    public String getPackageStatus() {
        return packageStatus;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    public void setPackageStatus(String packageStatus) {
        this.packageStatus = packageStatus;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    /**
     * Lists all six fields, and nulls print as the word null.
     */
    @Override
    public String toString() {
        return "PaymentResultResponseModel{" +
                "packageId=" + packageId +
                ", packageStatus='" + packageStatus + '\'' +
                ", pageTitle='" + pageTitle + '\'' +
                ", resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
