/*
 * Gson model for the discount object nested in each gift-shop product, read from the JSON keys
 * DiscountPrice, DiscountRate and DiscountTitle.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class  Discount{

    /**
     * It is a primitive double, so a missing or null DiscountPrice in the JSON leaves it at 0.0
     * rather than null.
     */
    @SerializedName("DiscountPrice")
    @Expose
    private double discountPrice;
    /**
     * It is boxed, so it stays null when the key is absent, and callers must check it before
     * unboxing.
     */
    @SerializedName("DiscountRate")
    @Expose
    private Integer discountRate;
    @SerializedName("DiscountTitle")
    @Expose
    private String discountTitle;

    public double getDiscountPrice() {
        return discountPrice;
    }

    public Integer getDiscountRate() {
        return discountRate;
    }

    public String getDiscountTitle() {
        return discountTitle;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDiscountRate(Integer discountRate) {
        this.discountRate = discountRate;
    }

    public void setDiscountTitle(String discountTitle) {
        this.discountTitle = discountTitle;
    }

}
