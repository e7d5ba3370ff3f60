/*
 * Holds one node of a support-section tree in memory: an id, three texts and an optional list of
 * child sections of the same type, so sections can nest to any depth. The constructor leaves
 * subSections null until setSubSections is called.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter;

import java.util.List;

public class SupportSectionModel {
    int id;
    String text;
    String title;
    String desc;
    /**
     * Null after construction, so code reading it must check for null before iterating.
     */
    List<SupportSectionModel> subSections;

    public SupportSectionModel ( int id, String text, String title, String desc ) {
        this.id = id;
        this.text = text;
        this.title = title;
        this.desc = desc;
    }

    public String getDesc () {
        return desc;
    }

    public int getId () {
        return id;
    }

    public List<SupportSectionModel> getSubSections () {
        return subSections;
    }

    public String getText () {
        return text;
    }

    public String getTitle () {
        return title;
    }

    public SupportSectionModel setDesc ( String desc ) {
        this.desc = desc;
        return this;
    }
    public void setSubSections ( List<SupportSectionModel> subSections ) {
        this.subSections = subSections;
    }

    public void setText ( String text ) {
        this.text = text;
    }

    public SupportSectionModel setTitle ( String title ) {
        this.title = title;
        return this;
    }
}
