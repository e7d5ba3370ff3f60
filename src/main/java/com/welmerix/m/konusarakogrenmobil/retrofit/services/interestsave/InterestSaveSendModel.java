/*
 * Builds the request body for the interest-save call: Gson writes token under Token and
 * fieldOfInterestList under FieldOfInterestList. Fields can be set with setters or chained through
 * withToken and withFieldOfInterestList, which return this.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.interestsave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InterestSaveSendModel {

    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * Holds integer ids and starts null; the setter stores the caller's list itself rather than a
     * copy, so later edits to that list change what this model holds.
     */
    @SerializedName("FieldOfInterestList")
    @Expose
    private List<Integer> fieldOfInterestList = null;

    public List<Integer> getFieldOfInterestList() {
        return fieldOfInterestList;
    }

    public void setFieldOfInterestList(List<Integer> fieldOfInterestList) {
        this.fieldOfInterestList = fieldOfInterestList;
    }

    public InterestSaveSendModel withFieldOfInterestList(List<Integer> fieldOfInterestList) {
        this.fieldOfInterestList = fieldOfInterestList;
        return this;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public InterestSaveSendModel withToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public String toString() {
        return "InterestSaveSendModel{" +
                "token='" + token + '\'' +
                ", fieldOfInterestList=" + fieldOfInterestList +
                '}';
    }
}
