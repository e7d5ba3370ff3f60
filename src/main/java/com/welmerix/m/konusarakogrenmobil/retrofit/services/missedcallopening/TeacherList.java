package com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A teacher offered for choice (gift detail, change of teacher): id and name.
 */
public class TeacherList {

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Name")
    @Expose
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "TeacherList{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
