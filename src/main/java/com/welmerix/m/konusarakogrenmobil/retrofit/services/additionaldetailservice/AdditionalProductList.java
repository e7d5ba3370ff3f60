/*
 * Maps one entry of the ProductList array in the additional-rights reply. It gives a product's
 * ids, title, image, description and price data. All money-related values (price, discount price,
 * maximum installment) arrive as strings, so any arithmetic or comparison first needs parsing, and
 * a missing key leaves the field null. The ids are boxed Integers, so a missing id is null rather
 * than 0.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.additionaldetailservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalProductList {

    @SerializedName("Id")
    @Expose
    private Integer id;
    /**
     * The field name is spelled cateoryId, but it is bound to the JSON key CategoryId, so the JSON
     * mapping is unaffected; the getter and setter use the same spelling.
     */
    @SerializedName("CategoryId")
    @Expose
    private Integer cateoryId;

    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("CurrencySymbol")
    @Expose
    private String currencySymbol;
    /**
     * The discount is kept as server text, with no currency symbol; pair it with currencySymbol
     * when displaying.
     */
    @SerializedName("DiscountPrice")
    @Expose
    private String discountPrice;
    /**
     * Kept as text even though it reads like a count, so it must be parsed before it can be used
     * as a number.
     */
    @SerializedName("MaxInstallment")
    @Expose
    private String maxInstallment;
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * Like DiscountPrice, this is unparsed text.
     */
    @SerializedName("Price")
    @Expose
    private String price;

    public Integer getCateoryId() {
        return cateoryId;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMaxInstallment() {
        return maxInstallment;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public void setCateoryId(Integer cateoryId) {
        this.cateoryId = cateoryId;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMaxInstallment(String maxInstallment) {
        this.maxInstallment = maxInstallment;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // price is not included in this string, so log output of an entry shows only the discount
        // price.
        return "AdditionalProductList{" +
                "id=" + id +
                ", cateoryId=" + cateoryId +
                ", title='" + title + '\'' +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", discountPrice='" + discountPrice + '\'' +
                ", maxInstallment='" + maxInstallment + '\'' +
                ", image='" + image + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
