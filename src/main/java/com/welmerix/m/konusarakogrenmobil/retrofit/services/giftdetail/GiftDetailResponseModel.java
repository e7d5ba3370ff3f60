/*
 * Gson model of the gift-details reply. It combines the status trio of ResultStatus, Message and
 * ErrorNumber with product fields and a nested array of teachers. That array reuses the
 * TeacherList type from the missed-call-opening package, so a change to that class also changes
 * how this reply is parsed. Every field is a boxed or reference type, so any key the server omits
 * reads back as null. Plain getters and setters wrap each field.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.giftdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.TeacherList;

import java.util.List;

public class GiftDetailResponseModel {

    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("CategoryTitle")
    @Expose
    private String categoryTitle;
    /**
     * Boxed Integer, so a missing "ProductId" gives null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("ProductId")
    @Expose
    private Integer productId;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * The annotation ties this field to the key spelled "PriceDescripton"; changing that string
     * would stop Gson filling the field, while renaming only the Java field would not.
     */
    @SerializedName("PriceDescripton")
    @Expose
    private String priceDescripton;
    @SerializedName("Image")
    @Expose
    private String image;
    /**
     * Elements are built as TeacherList objects; null here means the key was absent, whereas an
     * empty JSON array yields an empty list.
     */
    @SerializedName("TeacherList")
    @Expose
    private List<TeacherList> teacherList = null;

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getDescription() {
        return description;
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

    public String getPriceDescripton() {
        return priceDescripton;
    }

    public Integer getProductId() {
        return productId;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    /**
     * Returns the stored list itself, so callers share it with this model.
     */
    public List<TeacherList> getTeacherList() {
        return teacherList;
    }

    public String getTitle() {
        return title;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setPriceDescripton(String priceDescripton) {
        this.priceDescripton = priceDescripton;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setTeacherList(List<TeacherList> teacherList) {
        this.teacherList = teacherList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Debugging string covering all ten fields; the teacher list prints through each
        // TeacherList element's own toString.
        return "GiftDetailResponseModel{" +
                "resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                ", title='" + title + '\'' +
                ", categoryTitle='" + categoryTitle + '\'' +
                ", productId=" + productId +
                ", description='" + description + '\'' +
                ", priceDescripton='" + priceDescripton + '\'' +
                ", image='" + image + '\'' +
                ", teacherList=" + teacherList +
                '}';
    }
}
