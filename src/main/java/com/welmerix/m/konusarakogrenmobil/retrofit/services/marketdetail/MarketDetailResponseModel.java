/*
 * Carries the body returned by the getPackageDetails POST, which Gson builds from a JSON object
 * whose keys match each @SerializedName. Display text (type, banner image, titles, descriptions)
 * sits beside nested lists: comments of the dashboard CommentList type, package durations,
 * MonthList entries and ProductList entries, and each product may hold Discount and Property
 * objects. ResultStatus, Message and ErrorNumber report how the request went. Fields are plain
 * storage with getters and setters and no checks.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.marketdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.CommentList;

import java.util.List;

public class MarketDetailResponseModel {

    @SerializedName("Type")
    @Expose
    private String type;

    @SerializedName("BannerImage")
    @Expose
    private String bannerImage;

    @SerializedName("Title")
    @Expose
    private String title;

    @SerializedName("DescriptionSmall")
    @Expose
    private String descriptionSmall;

    @SerializedName("Description")
    @Expose
    private String description;

    /**
     * The four lists start as null and stay null when the key is absent or null in the JSON, so a
     * loop over them must test for null first; an empty JSON array gives an empty list instead.
     */
    @SerializedName("CommentList")
    @Expose
    private List<CommentList> commentList = null;

    /**
     * Durations arrive as a bare array of integers, for example [1, 3, 6]; each ProductList entry
     * also carries its own PackageDuration value.
     */
    @SerializedName("PackageDurationList")
    @Expose
    private List<Integer> packageDurationList = null;

    @SerializedName("MonthList")
    @Expose
    private List<MonthList> monthList = null;

    @SerializedName("ProductList")
    @Expose
    private List<ProductList> productList = null;

    /**
     * Boxed Boolean: an absent ResultStatus reads as null, and a test such as if
     * (response.getResultStatus()) then unboxes null and throws NullPointerException.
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

    public String getBannerImage() {
        return bannerImage;
    }

    /**
     * Getters hand back the stored list itself, so changes made through it alter this model.
     */
    public List<CommentList> getCommentList() {
        return commentList;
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

    public String getMessage() {
        return message;
    }

    public List<MonthList> getMonthList() {
        return monthList;
    }

    public List<Integer> getPackageDurationList() {
        return packageDurationList;
    }

    public List<ProductList> getProductList() {
        return productList;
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

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setCommentList(List<CommentList> commentList) {
        this.commentList = commentList;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMonthList(List<MonthList> monthList) {
        this.monthList = monthList;
    }

    public void setPackageDurationList(List<Integer> packageDurationList) {
        this.packageDurationList = packageDurationList;
    }

    public void setProductList(List<ProductList> productList) {
        this.productList = productList;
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

    /**
     * Nested lists print through List.toString, which calls each element's toString, so the output
     * includes every product, month and comment entry.
     */
    @Override
    public String toString() {
        return "MarketDetailResponseModel{" +
                "type='" + type + '\'' +
                ", bannerImage='" + bannerImage + '\'' +
                ", title='" + title + '\'' +
                ", descriptionSmall='" + descriptionSmall + '\'' +
                ", description='" + description + '\'' +
                ", commentList=" + commentList +
                ", packageDurationList=" + packageDurationList +
                ", monthList=" + monthList +
                ", productList=" + productList +
                ", resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
