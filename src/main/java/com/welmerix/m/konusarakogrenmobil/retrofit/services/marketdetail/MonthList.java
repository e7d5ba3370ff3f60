/*
 * Pairs a month value with its gift months, as two strings from one element of the response's
 * MonthList array; nothing here parses them into numbers.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.marketdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MonthList {
    @SerializedName("Month")
    @Expose
    private String month;
    /**
     * The key is plural GiftMonths here, while ProductList reads the singular GiftMonth.
     */
    @SerializedName("GiftMonths")
    @Expose
    private String giftMonths;

    public String getGiftMonths() {
        return giftMonths;
    }

    public String getMonth() {
        return month;
    }

    public void setGiftMonths(String giftMonths) {
        this.giftMonths = giftMonths;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    @Override
    public String toString() {
        return "MonthList{" +
                "month='" + month + '\'' +
                ", giftMonths='" + giftMonths + '\'' +
                '}';
    }
}
