/*
 * Holds the Job object nested in the sign-in reply, read by Gson from the Id, Title, TitleTr and
 * SequenceNumber keys, with plain accessors and a toString for logging.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobModelJava {
    @Expose
    @SerializedName("Id")
    private Integer id;

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("TitleTr")
    private String titleTr;

    /**
     * Only stored and returned here; no code in this class sorts by this number.
     */
    @Expose
    @SerializedName("SequenceNumber")
    private Integer sequenceNumber;

    public Integer getId() {
        return id;
    }

    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTr() {
        return titleTr;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSequenceNumber(Integer sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleTr(String titleTr) {
        this.titleTr = titleTr;
    }

    @Override
    public String toString() {
        return "JobModelJava{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", titleTr='" + titleTr + '\'' +
                ", sequenceNumber=" + sequenceNumber +
                '}';
    }
}
