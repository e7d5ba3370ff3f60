/*
 * A write-only request body: three setters fill Token, Name and Surname, and Gson turns the fields
 * into JSON. Only toString reads them back.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.name;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The request body for saving the member's name and surname.
 */
public class NameSendModel {

    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * A field that is never set stays null, and under Gson's default settings its key is left out
     * of the body rather than sent empty.
     */
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Surname")
    @Expose
    private String surname;

    public void setToken(String token) {
        this.token = token;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    @Override
    public String toString() {
        return "NameSendModel{token='" + token + "', name='" + name + "', surname='" + surname + "'}";
    }
}
