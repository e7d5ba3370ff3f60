/*
 * Gson model of one product in the gift-shop response: its ids, title, base price, an optional
 * nested Discount, a maximum installment count and image data. Each JSON key maps onto a field
 * through its SerializedName. setPrice returns the instance so it can be chained, while the other
 * setters return nothing.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductList {

    @SerializedName("ProductId")
    @Expose
    private Integer productId;
    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("Title")
    @Expose
    private String title;
    /**
     * It is a primitive double, so a missing or null Price reads as 0.0 instead of failing.
     */
    @SerializedName("Price")
    @Expose
    private double price;
    /**
     * This is null when the product has no Discount object in the JSON, so callers must check it
     * before reading its price or rate.
     */
    @SerializedName("Discount")
    @Expose
    private Discount discount;
    /**
     * It is a boxed Integer that stays null when MaxInstallment is absent.
     */
    @SerializedName("MaxInstallment")
    @Expose
    private Integer maxInstallment;
    @SerializedName("Image")
    @Expose
    private String image;
    /**
     * The elements are typed Object, so Gson builds each one from the JSON as found: a string
     * becomes a String, a number a Double and an object a map.
     */
    @SerializedName("ImageList")
    @Expose
    private List<Object> imageList = null;

    public Integer getCategoryId() {
        return categoryId;
    }

    public Discount getDiscount() {
        return discount;
    }

    public String getImage() {
        return image;
    }

    public List<Object> getImageList() {
        return imageList;
    }

    public Integer getMaxInstallment() {
        return maxInstallment;
    }

    public double getPrice() {
        return price;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageList(List<Object> imageList) {
        this.imageList = imageList;
    }

    public void setMaxInstallment(Integer maxInstallment) {
        this.maxInstallment = maxInstallment;
    }

    public ProductList setPrice(double price) {
        this.price = price;
        return this;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "Category{" +
                "productId=" + productId +
                ", categoryId=" + categoryId +
                ", title='" + title + '\'' +
                ", price=" + price +
                ", discount=" + discount +
                ", maxInstallment=" + maxInstallment +
                ", image='" + image + '\'' +
                ", imageList=" + imageList +
                '}';
    }
}
