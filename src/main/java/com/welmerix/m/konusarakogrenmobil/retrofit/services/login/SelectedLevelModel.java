/*
 * Holds the SelectedLevel object nested in the sign-in reply, with a level code, two titles and
 * four description variants. Gson fills each field from the key in its @SerializedName, and the
 * class has only accessors and a toString.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectedLevelModel {

    /**
     * Kept as a String, so a numeric LevelCode in the JSON is still read, as its text, by Gson's
     * string adapter.
     */
    @SerializedName("LevelCode")
    @Expose
    private String levelCode;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("TitleTr")
    @Expose
    private String titleTr;
    /**
     * Description, DescriptionTr, DescriptionAz and DescriptionAr are separate fields; nothing
     * here picks one by locale, so a caller must choose the getter and fall back itself when one
     * is null.
     */
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("DescriptionTr")
    @Expose
    private String descriptionTr;
    @SerializedName("DescriptionAz")
    @Expose
    private String descriptionAz;
    @SerializedName("DescriptionAr")
    @Expose
    private String descriptionAr;

    public String getDescription() {
        return description;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public String getDescriptionAz() {
        return descriptionAz;
    }

    public String getDescriptionTr() {
        return descriptionTr;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTr() {
        return titleTr;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    public void setDescriptionAz(String descriptionAz) {
        this.descriptionAz = descriptionAz;
    }

    public void setDescriptionTr(String descriptionTr) {
        this.descriptionTr = descriptionTr;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleTr(String titleTr) {
        this.titleTr = titleTr;
    }

    /**
     * Prints every field inside quotes, so a null value shows as 'null' in the log line.
     */
    @Override
    public String toString() {
        return "SelectedLevelModel{" +
                "levelCode='" + levelCode + '\'' +
                ", title='" + title + '\'' +
                ", titleTr='" + titleTr + '\'' +
                ", description='" + description + '\'' +
                ", descriptionTr='" + descriptionTr + '\'' +
                ", descriptionAz='" + descriptionAz + '\'' +
                ", descriptionAr='" + descriptionAr + '\'' +
                '}';
    }
}
