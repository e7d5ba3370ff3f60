/*
 * Holds the decoded reply of the change time or teacher request. Gson maps each JSON key in
 * @SerializedName onto a field, using SpeakingLessonList from the missedcallopening package for
 * the lesson entries and Teacher for the teacher entries. Callers read the values through the
 * getters. Besides the ResultStatus, Message and ErrorNumber keys, the reply carries the rights
 * counters, candidate hours and teachers. The class only stores these values and computes nothing
 * from them.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.SpeakingLessonList;

import java.util.List;

public class ChangeTimeTeacherResponseModel {

    @SerializedName("MarketingDescription")
    @Expose
    private String marketingDescription;
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;
    /**
     * Elements are parsed with the SpeakingLessonList type from the missedcallopening package, so
     * a change to that class also changes how this reply is read.
     */
    @SerializedName("SpeakingLessonList")
    @Expose
    private List<SpeakingLessonList> speakingLessonList = null;
    /**
     * ChangeTimeTeacherStatus is a separate flag from ResultStatus. Both are Boolean, so either
     * can be null when its key is absent.
     */
    @SerializedName("ChangeTimeTeacherStatus")
    @Expose
    private Boolean changeTimeTeacherStatus;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * The rights total and the used count arrive as two Integers, and any remaining count has to
     * be worked out by the caller. For example, 3 rights with 1 used leaves 2. Unboxing either
     * value when it is null throws.
     */
    @SerializedName("ChangeTimeTeacherRights")
    @Expose
    private Integer changeTimeTeacherRights;
    @SerializedName("UsedChangeTimeTeacher")
    @Expose
    private Integer usedChangeTimeTeacher;
    /**
     * Hours are plain strings kept exactly as sent; the class does not parse them into times.
     */
    @SerializedName("Hours")
    @Expose
    private List<String> hours = null;
    /**
     * Teachers stays null when its key is missing, as do Hours and SpeakingLessonList, so each
     * list needs a null check before use.
     */
    @SerializedName("Teachers")
    @Expose
    private List<Teacher> teachers = null;

    public Integer getChangeTimeTeacherRights() {
        return changeTimeTeacherRights;
    }

    public Boolean getChangeTimeTeacherStatus() {
        return changeTimeTeacherStatus;
    }

    public String getDescription() {
        return description;
    }

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public List<String> getHours() {
        return hours;
    }

    public String getMarketingDescription() {
        return marketingDescription;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public List<SpeakingLessonList> getSpeakingLessonList() {
        return speakingLessonList;
    }

    public List<Teacher> getTeachers() {
        return teachers;
    }

    public Integer getUsedChangeTimeTeacher() {
        return usedChangeTimeTeacher;
    }

    public void setChangeTimeTeacherRights(Integer changeTimeTeacherRights) {
        this.changeTimeTeacherRights = changeTimeTeacherRights;
    }

    public void setChangeTimeTeacherStatus(Boolean changeTimeTeacherStatus) {
        this.changeTimeTeacherStatus = changeTimeTeacherStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setHours(List<String> hours) {
        this.hours = hours;
    }

    public void setMarketingDescription(String marketingDescription) {
        this.marketingDescription = marketingDescription;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setSpeakingLessonList(List<SpeakingLessonList> speakingLessonList) {
        this.speakingLessonList = speakingLessonList;
    }

    public void setTeachers(List<Teacher> teachers) {
        this.teachers = teachers;
    }

    public void setUsedChangeTimeTeacher(Integer usedChangeTimeTeacher) {
        this.usedChangeTimeTeacher = usedChangeTimeTeacher;
    }

    @Override
    public String toString() {
        return "ChangeTimeTeacherResponseModel{" +
                "marketingDescription='" + marketingDescription + '\'' +
                ", resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                ", speakingLessonList=" + speakingLessonList +
                ", changeTimeTeacherStatus=" + changeTimeTeacherStatus +
                ", description='" + description + '\'' +
                ", changeTimeTeacherRights=" + changeTimeTeacherRights +
                ", usedChangeTimeTeacher=" + usedChangeTimeTeacher +
                ", hours=" + hours +
                ", teachers=" + teachers +
                '}';
    }
}
