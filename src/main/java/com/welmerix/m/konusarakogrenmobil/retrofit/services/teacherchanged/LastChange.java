/*
 * Holds one entry of the "LastChanges" array in TeacherChangedResponseModel, mapping the JSON keys
 * "ChangeDate" and "Description" to two strings.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.teacherchanged;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastChange {

    /**
     * Kept as raw text, so any date format the server sends passes through unparsed.
     */
    @SerializedName("ChangeDate")
    @Expose
    private String changeDate;
    @SerializedName("Description")
    @Expose
    private String description;

    /**
     * No args constructor for use in serialization
     * 
     */
    public LastChange() {
    }

    public String getChangeDate() {
        return changeDate;
    }

    public String getDescription() {
        return description;
    }

    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, e.g. LastChange{changeDate='null',
        // description='null'}.
        return "LastChange{" +
                "changeDate='" + changeDate + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
