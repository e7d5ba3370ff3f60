/*
 * Plain holder, with no JSON annotations, for one gift's name, store, price, installment text and
 * image gallery; the constructor fills every field except the gallery.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model;

import java.util.List;

public class GiftDetails {
    /**
     * The fields are package-private, so classes in this package can read them directly as well as
     * through the getters.
     */
    List<String> gallery;
    String giftName;
    String storeName;
    double price;
    String installments;

    /**
     * The gallery stays null here, so call setGallery before getGallery if callers will iterate
     * the list.
     */
    public GiftDetails(String giftName,String storeName,double price, String installments) {
        this.giftName = giftName;
        this.storeName = storeName;
        this.price = price;
        this.installments = installments;
    }

    public List<String> getGallery() {
        return gallery;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getInstallments() {
        return installments;
    }

    public double getPrice() {
        return price;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setGallery(List<String> gallery) {
        this.gallery = gallery;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setInstallments(String installments) {
        this.installments = installments;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
