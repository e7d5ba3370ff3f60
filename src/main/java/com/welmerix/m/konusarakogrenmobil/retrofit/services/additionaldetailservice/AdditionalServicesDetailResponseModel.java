/*
 * Maps the reply of the additional-rights endpoint. It holds the shared status trio plus the data
 * for a detail page: type, banner image, title, short and long descriptions, and the nested
 * product list. Gson fills the fields by their SerializedName keys, and the nested ProductList
 * array becomes a list of AdditionalProductList objects. A key missing from the JSON leaves its
 * field null, including the list itself. Callers should therefore check for null before iterating
 * the list or unboxing resultStatus.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.additionaldetailservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdditionalServicesDetailResponseModel {

    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;
    @SerializedName("Type")
    @Expose
    private String type;
    /**
     * The field called image is filled from the JSON key BannerImage.
     */
    @SerializedName("BannerImage")
    @Expose
    private String image;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("DescriptionSmall")
    @Expose
    private String descriptionSmall;
    /**
     * This is the only field without Expose, so if Gson is configured to require Expose,
     * description is skipped and stays null.
     */
    @SerializedName("Description")
    private String description;
    /**
     * This list is null, not empty, when the key is missing, so iterating it needs a null check.
     */
    @SerializedName("ProductList")
    @Expose
    private List<AdditionalProductList> additionalProductList;

    public List<AdditionalProductList> getAdditionalProductList() {
        return additionalProductList;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionSmall() {
        return descriptionSmall;
    }

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public String getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAdditionalProductList(List<AdditionalProductList> additionalProductList) {
        this.additionalProductList = additionalProductList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionSmall(String descriptionSmall) {
        this.descriptionSmall = descriptionSmall;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Log lines from this object begin with the label "AdditionalServicesMainResponseModel",
        // which differs from the class name.
        return "AdditionalServicesMainResponseModel{" +
                "resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                ", type='" + type + '\'' +
                ", image='" + image + '\'' +
                ", title='" + title + '\'' +
                ", descriptionSmall='" + descriptionSmall + '\'' +
                ", description='" + description + '\'' +
                ", additionalProductList=" + additionalProductList +
                '}';
    }
}
