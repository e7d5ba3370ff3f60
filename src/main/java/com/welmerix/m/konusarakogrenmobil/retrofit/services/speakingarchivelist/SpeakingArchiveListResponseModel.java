/*
 * The reply of the speaking archive: a status flag, a message and two lists, Lessons of archive
 * days and SpeakingLessonList entries. Gson fills all four, and getters expose them.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.speakingarchivelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.SpeakingLessonList;

import java.util.List;

public class SpeakingArchiveListResponseModel {

    /**
     * A primitive boolean, so a missing ResultStatus reads as false, the same as an explicit
     * failure.
     */
    @SerializedName("ResultStatus")
    @Expose
    private boolean resultStatus;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Each list stays null, not empty, when its key is missing.
     */
    @SerializedName("Lessons")
    @Expose
    private List<Lesson> lessons;
    @SerializedName("SpeakingLessonList")
    @Expose
    private List<SpeakingLessonList> speakingLessonLists;

    public boolean isResultStatus() {
        return resultStatus;
    }

    public String getMessage() {
        return message;
    }

    public List<Lesson> getLessons() {
        return lessons;
    }

    public List<SpeakingLessonList> getSpeakingLessonLists() {
        return speakingLessonLists;
    }

    /**
     * Lesson has no toString of its own, so each of its elements prints as a class name and hash.
     */
    @Override
    public String toString() {
        return "SpeakingArchiveListResponseModel{resultStatus=" + resultStatus + ", message='" + message
                + "', lessons=" + lessons + ", speakingLessonLists=" + speakingLessonLists + '}';
    }
}
