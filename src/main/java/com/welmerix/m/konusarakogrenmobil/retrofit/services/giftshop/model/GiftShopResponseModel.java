/*
 * Gson model for the gift-shop response: a status flag, a message and an error number, plus the
 * category and product lists. Retrofit fills it from the JSON body returned for getGiftsByCat.
 * Each product entry is a ProductList that may carry a nested Discount.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftShopResponseModel {
    /**
     * This is a boxed Boolean that is null when ResultStatus is missing, so test it with
     * Boolean.TRUE.equals rather than unboxing it.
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
    /**
     * Both lists start null and stay null when their key is absent, so check them before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("CategoryList")
    @Expose
    private List<CategoryList> categoryList = null;
    @SerializedName("ProductList")
    @Expose
    private List<ProductList> productList = null;

    public List<CategoryList> getCategoryList() {
        return categoryList;
    }

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public String getMessage() {
        return message;
    }

    public List<ProductList> getProductList() {
        return productList;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public void setCategoryList(List<CategoryList> categoryList) {
        this.categoryList = categoryList;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProductList(List<ProductList> productList) {
        this.productList = productList;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    @Override
    public String toString() {
        return "GiftShopResponseModel{" +
                "resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                ", categoryList=" + categoryList +
                ", productList=" + productList +
                '}';
    }
}
