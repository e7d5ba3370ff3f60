/*
 * Groups the rights and extras attached to a product, which Gson reads from the Property object
 * nested in each ProductList entry. Every field is a String, so whatever the server sends is kept
 * as text. Gson also reads a JSON number or boolean in these keys as its text form, so 3 becomes
 * "3". Treating a value as a number needs Integer.parseInt or similar, which throws on null or
 * non-numeric text.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.marketdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Property {

    @SerializedName("MissedCallRight")
    @Expose
    private String missedCallRight;
    @SerializedName("PostponeRight")
    @Expose
    private String postponeRight;
    @SerializedName("ChangeTimeTeacherRight")
    @Expose
    private String changeTimeTeacherRight;
    @SerializedName("BreakDaysTimeRight")
    @Expose
    private String breakDaysTimeRight;
    @SerializedName("SpeacialBook")
    @Expose
    private String speacialBook;
    @SerializedName("Certificate")
    @Expose
    private String certificate;

    public String getBreakDaysTimeRight() {
        return breakDaysTimeRight;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getChangeTimeTeacherRight() {
        return changeTimeTeacherRight;
    }

    public String getMissedCallRight() {
        return missedCallRight;
    }

    public String getPostponeRight() {
        return postponeRight;
    }

    public String getSpeacialBook() {
        return speacialBook;
    }

    public void setBreakDaysTimeRight(String breakDaysTimeRight) {
        this.breakDaysTimeRight = breakDaysTimeRight;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setChangeTimeTeacherRight(String changeTimeTeacherRight) {
        this.changeTimeTeacherRight = changeTimeTeacherRight;
    }

    public void setMissedCallRight(String missedCallRight) {
        this.missedCallRight = missedCallRight;
    }

    public void setPostponeRight(String postponeRight) {
        this.postponeRight = postponeRight;
    }

    public void setSpeacialBook(String speacialBook) {
        this.speacialBook = speacialBook;
    }

    /**
     * Every field is printed in single quotes, so a null field appears as 'null' and cannot be
     * told apart from the text null.
     */
    @Override
    public String toString() {
        return "Property{" +
                "missedCallRight='" + missedCallRight + '\'' +
                ", postponeRight='" + postponeRight + '\'' +
                ", changeTimeTeacherRight='" + changeTimeTeacherRight + '\'' +
                ", breakDaysTimeRight='" + breakDaysTimeRight + '\'' +
                ", speacialBook='" + speacialBook + '\'' +
                ", certificate='" + certificate + '\'' +
                '}';
    }
}
