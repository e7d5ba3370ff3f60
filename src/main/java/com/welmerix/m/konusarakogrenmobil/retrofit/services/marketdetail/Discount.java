/*
 * Holds one discount entry of a product, as Gson reads it from the market detail response;
 * ProductList keeps these in its Discount list.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.marketdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Discount {

    /**
     * Price and rate are boxed Double, so a missing or null JSON key leaves them null rather than
     * 0.0, and unboxing them without a check throws NullPointerException.
     */
    @SerializedName("DiscountPrice")
    @Expose
    private Double discountPrice;
    @SerializedName("DiscountRate")
    @Expose
    private Double discountRate;
    @SerializedName("DiscountTitle")
    @Expose
    private String discountTitle;

    public Double getDiscountPrice() {
        return discountPrice;
    }

    public Double getDiscountRate() {
        return discountRate;
    }

    public String getDiscountTitle() {
        return discountTitle;
    }

    public void setDiscountPrice(Double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDiscountRate(Double discountRate) {
        this.discountRate = discountRate;
    }

    public void setDiscountTitle(String discountTitle) {
        this.discountTitle = discountTitle;
    }

    /**
     * Prints the title first although it is the last field declared; null fields show as null.
     */
    @Override
    public String toString() {
        return "Discount{" +
                "discountTitle='" + discountTitle + '\'' +
                ", discountRate=" + discountRate +
                ", discountPrice=" + discountPrice +
                '}';
    }
}
