/*
 * Holds one element of the ListeningList array in the dashboard reply, filled by Gson from the
 * keys in @SerializedName and read by screens through getters. Two fields take ids from keys that
 * differ only in case. Topic details sit beside boxed Boolean flags that can be null and primitive
 * visibility flags that cannot. The idBig and visibility setters return this for chaining; the
 * rest are void.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListeningList {

    /**
     * Gson matches key names case-sensitively, so Id fills this field and ID fills idBig. A reply
     * that sends only one of them leaves the other null, and callers must use whichever one is
     * set.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    /**
     * Named idBig for the upper-case key ID; toString prints it right after id, so both values can
     * be compared in a log line.
     */
    @SerializedName("ID")
    @Expose
    private Integer idBig;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Image")
    @Expose
    private String image;
    /**
     * FieldOfInterestId is a boxed Integer and is null when missing. InterestTitle and
     * InterestTitleTr are separate strings, and each may be null.
     */
    @SerializedName("FieldOfInterestId")
    @Expose
    private Integer fieldOfInterestId;
    @SerializedName("InterestTitle")
    @Expose
    private String interestTitle;
    @SerializedName("InterestTitleTr")
    @Expose
    private String interestTitleTr;
    /**
     * Boxed Boolean, so IsSolved has three states: true, false, and null when the key is missing.
     * A direct if (getIsSolved()) throws NullPointerException on null.
     */
    @SerializedName("IsSolved")
    @Expose
    private Boolean isSolved;
    /**
     * IsFree has the same three states as IsSolved, unlike the primitive Visible flags below,
     * which read false when absent.
     */
    @SerializedName("IsFree")
    @Expose
    private Boolean isFree;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Visible")
    @Expose
    private boolean visible;
    @SerializedName("Visible2")
    @Expose
    private boolean visible2;

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The Id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The idBig
     */
    public Integer getIdBig() {
        return idBig;
    }

    /**
     * 
     * @param idBig
     *     The ID
     */
    public ListeningList setIdBig(Integer idBig) {
        this.idBig = idBig;
        return this;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param title
     *     The Title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 
     * @return
     *     The image
     */
    public String getImage() {
        return image;
    }

    /**
     * 
     * @param image
     *     The Image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * 
     * @return
     *     The fieldOfInterestId
     */
    public Integer getFieldOfInterestId() {
        return fieldOfInterestId;
    }

    /**
     * 
     * @param fieldOfInterestId
     *     The FieldOfInterestId
     */
    public void setFieldOfInterestId(Integer fieldOfInterestId) {
        this.fieldOfInterestId = fieldOfInterestId;
    }

    /**
     * 
     * @return
     *     The interestTitle
     */
    public String getInterestTitle() {
        return interestTitle;
    }

    /**
     * 
     * @param interestTitle
     *     The InterestTitle
     */
    public void setInterestTitle(String interestTitle) {
        this.interestTitle = interestTitle;
    }

    /**
     * 
     * @return
     *     The interestTitleTr
     */
    public String getInterestTitleTr() {
        return interestTitleTr;
    }

    /**
     * 
     * @param interestTitleTr
     *     The InterestTitleTr
     */
    public void setInterestTitleTr(String interestTitleTr) {
        this.interestTitleTr = interestTitleTr;
    }

    /**
     * 
     * @return
     *     The isSolved
     */
    public Boolean getIsSolved() {
        return isSolved;
    }

    /**
     * 
     * @param isSolved
     *     The IsSolved
     */
    public void setIsSolved(Boolean isSolved) {
        this.isSolved = isSolved;
    }

    /**
     * 
     * @return
     *     The isFree
     */
    public Boolean getIsFree() {
        return isFree;
    }

    /**
     * 
     * @param isFree
     *     The IsFree
     */
    public void setIsFree(Boolean isFree) {
        this.isFree = isFree;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The Description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * @return
     *     The visible
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * 
     * @param visible
     *     The Visible
     */
    public ListeningList setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * 
     * @return
     *     The visible2
     */
    public boolean isVisible2() {
        return visible2;
    }

    /**
     * 
     * @param visible2
     *     The Visible2
     */
    public ListeningList setVisible2(boolean visible2) {
        this.visible2 = visible2;
        return this;
    }

    /**
     * Prints every field in declaration order. The boxed flags print as true, false or null, while
     * the primitive flags print only true or false.
     */
    @Override
    public String toString() {
        return "ListeningList{" +
                "id=" + id +
                ", idBig=" + idBig +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", fieldOfInterestId=" + fieldOfInterestId +
                ", interestTitle='" + interestTitle + '\'' +
                ", interestTitleTr='" + interestTitleTr + '\'' +
                ", isSolved=" + isSolved +
                ", isFree=" + isFree +
                ", description='" + description + '\'' +
                ", visible=" + visible +
                ", visible2=" + visible2 +
                '}';
    }
}
