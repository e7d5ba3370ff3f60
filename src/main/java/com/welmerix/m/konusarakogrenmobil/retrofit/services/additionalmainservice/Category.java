/*
 * Describes one entry of the Categories list in the additional rights category reply. Gson fills
 * each field from the JSON key given in its @SerializedName, and the getters return the values
 * unchanged. Nothing in the class sorts, validates or derives values, so ordering by the sequence
 * numbers is left to the caller.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.additionalmainservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category{

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Title")
    @Expose
    private String title;
    /**
     * Image is kept as the raw string from the reply; the class does no URL building or checking.
     */
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * SequenceNumber and SequenceNumberForUpMenu are separate keys. Each is an Integer, so an
     * absent value reads as null, and comparing them after unboxing would throw a
     * NullPointerException.
     */
    @SerializedName("SequenceNumber")
    @Expose
    private Integer sequenceNumber;
    @SerializedName("SequenceNumberForUpMenu")
    @Expose
    private Integer sequenceNumberForUpMenu;
    /**
     * CommentList is declared as a String, not a list. If the reply sends a JSON array under this
     * key, Gson fails to parse the whole response instead of filling this field.
     */
    @SerializedName("CommentList")
    @Expose
    private String commentList;

    public String getCommentList() {
        return commentList;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

    public Integer getSequenceNumberForUpMenu() {
        return sequenceNumberForUpMenu;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setCommentList(String commentList) {
        this.commentList = commentList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSequenceNumber(Integer sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setSequenceNumberForUpMenu(Integer sequenceNumberForUpMenu) {
        this.sequenceNumberForUpMenu = sequenceNumberForUpMenu;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Category{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", description='" + description + '\'' +
                ", sequenceNumber=" + sequenceNumber +
                ", sequenceNumberForUpMenu=" + sequenceNumberForUpMenu +
                ", commentList='" + commentList + '\'' +
                '}';
    }
}
