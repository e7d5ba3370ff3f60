/*
 * Holds one job entry from the job-list reply; Gson fills id, title, titleTr and image from the
 * keys Id, Title, TitleTr and Image. The extra selected flag is local state read through
 * isSelected and changed through setSelected. The with methods set a field and return this for
 * chaining.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.joblist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobList {

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("TitleTr")
    @Expose
    private String titleTr;
    @SerializedName("Image")
    @Expose
    private String image;
    /**
     * Has no SerializedName or Expose, so Gson skips it only if its instance excludes fields
     * without Expose; otherwise it maps to the key selected. The class has an implicit no-argument
     * constructor, so this initializer runs and a freshly decoded entry starts unselected.
     */
    private boolean selected = false;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public JobList withId(Integer id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public JobList withTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitleTr() {
        return titleTr;
    }

    public void setTitleTr(String titleTr) {
        this.titleTr = titleTr;
    }

    public JobList withTitleTr(String titleTr) {
        this.titleTr = titleTr;
        return this;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public JobList withImage(String image) {
        this.image = image;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "JobList{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", titleTr='" + titleTr + '\'' +
                ", image='" + image + '\'' +
                ", selected=" + selected +
                '}';
    }
}
