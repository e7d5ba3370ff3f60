/*
 * Describes one purchasable product from the response's ProductList array: id, title, price with
 * its currency symbol, discounts, installment limit, images, a Property block, and the month, gift
 * month and duration it covers. Gson fills it from JSON by the @SerializedName keys, and the class
 * only stores and returns those values. Discount and Property are nested types read from the same
 * JSON object.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.marketdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductList {

    @SerializedName("ProductId")
    @Expose
    private Integer productId;
    @SerializedName("Title")
    @Expose
    private String title;
    /**
     * Price is a boxed Double with no currency attached, and CurrencySymbol sits in its own field,
     * so showing a price takes both values.
     */
    @SerializedName("Price")
    @Expose
    private Double price;
    @SerializedName("CurrencySymbol")
    @Expose
    private String currencySymbol;
    /**
     * Discount is a JSON array even when there is only one discount; a missing key leaves the list
     * null, while an empty array gives an empty list.
     */
    @SerializedName("Discount")
    @Expose
    private List<Discount> discount = null;
    @SerializedName("MaxInstallment")
    @Expose
    private Integer maxInstallment;
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("ImageList")
    @Expose
    private List<String> imageList = null;
    /**
     * Property is a single nested object, not a list, and stays null when the product has no
     * Property key.
     */
    @SerializedName("Property")
    @Expose
    private Property property = null;
    @SerializedName("Month")
    @Expose
    private String month;
    @SerializedName("GiftMonth")
    @Expose
    private String giftMonth;
    @SerializedName("PackageDuration")
    @Expose
    private Integer packageDuration;

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public List<Discount> getDiscount() {
        return discount;
    }

    public String getGiftMonth() {
        return giftMonth;
    }

    public String getImage() {
        return image;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public Integer getMaxInstallment() {
        return maxInstallment;
    }

    public String getMonth() {
        return month;
    }

    public Integer getPackageDuration() {
        return packageDuration;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getProductId() {
        return productId;
    }

    public Property getProperty() {
        return property;
    }

    public String getTitle() {
        return title;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setDiscount(List<Discount> discount) {
        this.discount = discount;
    }

    public void setGiftMonth(String giftMonth) {
        this.giftMonth = giftMonth;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setMaxInstallment(Integer maxInstallment) {
        this.maxInstallment = maxInstallment;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPackageDuration(Integer packageDuration) {
        this.packageDuration = packageDuration;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProperty(Property property) {
        this.property = property;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * currencySymbol is printed without quotes while title, image, month and giftMonth are quoted;
     * the nested discount and property values use their own toString.
     */
    @Override
    public String toString() {
        return "ProductList{" +
                "productId=" + productId +
                ", title='" + title + '\'' +
                ", price=" + price +
                ", currencySymbol=" + currencySymbol +
                ", discount=" + discount +
                ", maxInstallment=" + maxInstallment +
                ", image='" + image + '\'' +
                ", imageList=" + imageList +
                ", property=" + property +
                ", month='" + month + '\'' +
                ", giftMonth='" + giftMonth + '\'' +
                ", packageDuration=" + packageDuration +
                '}';
    }
}
