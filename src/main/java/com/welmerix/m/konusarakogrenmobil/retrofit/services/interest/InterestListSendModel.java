/*
 * Request body for the interest list endpoint, holding only the BrandId key. BrandId starts at 1
 * and can be changed through the chainable setBrandId.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.interest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InterestListSendModel {
    @SerializedName("BrandId")
    @Expose
    private Integer brandId=1;

    public Integer getBrandId() {
        return brandId;
    }

    public InterestListSendModel setBrandId(Integer brandID) {
        this.brandId = brandID;
        return this;
    }

    @Override
    public String toString() {
        return "InterestListSendModel{" +
                "brandId=" + brandId +
                '}';
    }
}
