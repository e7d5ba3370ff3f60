/*
 * Carries the reply of the speaking-lesson POST call, which Gson builds from JSON by matching each
 * @SerializedName key. The lesson content sits in flat strings and lists, while Books and
 * LessonResult hold nested objects with their own sections and scores. The reading, listening and
 * grammar lists reuse element types from the dashboard package. ResultStatus, Message and
 * ErrorNumber arrive beside the lesson data in the same object. No field is checked or derived
 * here: every getter hands back exactly what was parsed, including null for any key missing from
 * the JSON.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.GrammerList;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.ListeningList;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.ReadingList;

import java.util.List;

public class DailySpeakingResponseModel {

    @SerializedName("LessonType")
    @Expose
    private String lessonType;

    @SerializedName("Description")
    @Expose
    private String description;

    @SerializedName("Title")
    @Expose
    private String title;

    @SerializedName("Subject")
    @Expose
    private String subject;

    /**
     * SubjectId is an Integer rather than int, so a missing or null value stays null, and unboxing
     * it in calling code throws NullPointerException.
     */
    @SerializedName("SubjectId")
    @Expose
    private Integer subjectId;

    @SerializedName("SubjectTitle")
    @Expose
    private String subjectTitle;

    @SerializedName("Audio")
    @Expose
    private String audio;

    @SerializedName("Video")
    @Expose
    private String video;

    @SerializedName("VideoImage")
    @Expose
    private String videoImage;

    @SerializedName("VideoDesc")
    @Expose
    private String videoDesc;

    @SerializedName("Questions")
    @Expose
    private String questions;

    @SerializedName("QuestionsDesc")
    @Expose
    private String questionsDesc;

    @SerializedName("SentenceStructure")
    @Expose
    private String sentenceStructure;

    @SerializedName("SentenceStructureDesc")
    @Expose
    private String sentenceStructureDesc;

    /**
     * When the key is present, Gson fills a List field with a new list built from the JSON array.
     * When the key is missing, callers get the null initializer, not an empty list.
     */
    @SerializedName("Words")
    @Expose
    private List<String> words = null;

    @SerializedName("WordsDesc")
    @Expose
    private String wordsDesc;

    /**
     * Books is parsed as a nested object whose General, Grammar and Exercises sections each map to
     * their own class.
     */
    @SerializedName("Books")
    @Expose
    private Books books;

    @SerializedName("GrammarDesc")
    @Expose
    private String grammarDesc;

    @SerializedName("ExerciseDesc")
    @Expose
    private String exerciseDesc;
    /**
     * LessonResult is another nested object, holding score strings, remark texts and a list of
     * Example pairs.
     */
    @SerializedName("LessonResult")
    @Expose
    private LessonResult lessonResult;

    /**
     * Dates here, like NextLessonDate and MissedCallDate, are kept as raw strings; no format is
     * parsed or checked in this class.
     */
    @SerializedName("LessonDate")
    @Expose
    private String lessonDate;

    /**
     * With the element type Object, Gson turns each JSON array item into a generic value: a map
     * for an object, a Double for a number, a String for text.
     */
    @SerializedName("CallHistory")
    @Expose
    private List<Object> callHistory = null;

    @SerializedName("CallStatus")
    @Expose
    private Integer callStatus;

    /**
     * These three lists reuse the dashboard package's element types, so a change to those classes
     * also changes how this response is parsed.
     */
    @SerializedName("ReadingList")
    @Expose
    private List<ReadingList> readingList = null;

    @SerializedName("ListeningList")
    @Expose
    private List<ListeningList> listeningList = null;

    @SerializedName("GrammarList")
    @Expose
    private List<GrammerList> grammarList = null;

    /**
     * ResultStatus is a Boolean wrapper, so an absent key leaves null. Test it with
     * Boolean.TRUE.equals or a null check before unboxing.
     */
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;

    @SerializedName("NextLessonDate")
    @Expose
    private String nextLessonDate;

    @SerializedName("MissedCallDate")
    @Expose
    private String missedCallDate;

    @SerializedName("CommentIdList")
    @Expose
    private String commentIdList;

    /**
     * The JSON keys IsBuyButon and IsGetInfoButon must keep this spelling. The accessors drop the
     * is prefix and become getBuyButon and getGetInfoButon.
     */
    @SerializedName("IsBuyButon")
    @Expose
    private Boolean isBuyButon;

    @SerializedName("IsGetInfoButon")
    @Expose
    private Boolean isGetInfoButon;

    /**
     * The Java field starts with a capital letter, but Gson reads the key Mp3File from the
     * annotation, so only the accessors and toString refer to it by name.
     */
    @SerializedName("Mp3File")
    @Expose
    private List<String> Mp3File;

    /**
     * Getters return the stored references as they are, so a list obtained from a getter is the
     * same list held by this object, and edits through it show up here.
     */
    public String getAudio() {
        return audio;
    }

    public Books getBooks() {
        return books;
    }

    public Boolean getBuyButon() {
        return isBuyButon;
    }

    public List<Object> getCallHistory() {
        return callHistory;
    }

    public Integer getCallStatus() {
        return callStatus;
    }

    public String getCommentIdList() {
        return commentIdList;
    }

    public String getDescription() {
        return description;
    }

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public String getExerciseDesc() {
        return exerciseDesc;
    }

    public Boolean getGetInfoButon() {
        return isGetInfoButon;
    }

    public String getGrammarDesc() {
        return grammarDesc;
    }

    public List<GrammerList> getGrammarList() {
        return grammarList;
    }

    public String getLessonDate() {
        return lessonDate;
    }

    public LessonResult getLessonResult() {
        return lessonResult;
    }

    public String getLessonType() {
        return lessonType;
    }

    public List<ListeningList> getListeningList() {
        return listeningList;
    }

    public String getMessage() {
        return message;
    }

    public String getMissedCallDate() {
        return missedCallDate;
    }

    public List<String> getMp3File() {
        return Mp3File;
    }

    public String getNextLessonDate() {
        return nextLessonDate;
    }

    public String getQuestions() {
        return questions;
    }

    public String getQuestionsDesc() {
        return questionsDesc;
    }

    public List<ReadingList> getReadingList() {
        return readingList;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public String getSentenceStructure() {
        return sentenceStructure;
    }

    public String getSentenceStructureDesc() {
        return sentenceStructureDesc;
    }

    public String getSubject() {
        return subject;
    }

    public Integer getSubjectId() {
        return subjectId;
    }

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public List<String> getWords() {
        return words;
    }

    public String getWordsDesc() {
        return wordsDesc;
    }

    /**
     * Setters store the given value without any check, so null and empty lists are accepted and
     * simply replace the parsed value.
     */
    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setBooks(Books books) {
        this.books = books;
    }

    /**
     * The setter names follow the getters rather than the fields: setBuyButon writes isBuyButon
     * and setGetInfoButon writes isGetInfoButon.
     */
    public void setBuyButon(Boolean buyButon) {
        isBuyButon = buyButon;
    }

    public void setCallHistory(List<Object> callHistory) {
        this.callHistory = callHistory;
    }

    public void setCallStatus(Integer callStatus) {
        this.callStatus = callStatus;
    }

    public void setCommentIdList(String commentIdList) {
        this.commentIdList = commentIdList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setExerciseDesc(String exerciseDesc) {
        this.exerciseDesc = exerciseDesc;
    }

    public void setGetInfoButon(Boolean getInfoButon) {
        isGetInfoButon = getInfoButon;
    }

    public void setGrammarDesc(String grammarDesc) {
        this.grammarDesc = grammarDesc;
    }

    public void setGrammarList(List<GrammerList> grammarList) {
        this.grammarList = grammarList;
    }

    public void setLessonDate(String lessonDate) {
        this.lessonDate = lessonDate;
    }

    public void setLessonResult(LessonResult lessonResult) {
        this.lessonResult = lessonResult;
    }

    public void setLessonType(String lessonType) {
        this.lessonType = lessonType;
    }

    public void setListeningList(List<ListeningList> listeningList) {
        this.listeningList = listeningList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMissedCallDate(String missedCallDate) {
        this.missedCallDate = missedCallDate;
    }

    public void setNextLessonDate(String nextLessonDate) {
        this.nextLessonDate = nextLessonDate;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public void setQuestionsDesc(String questionsDesc) {
        this.questionsDesc = questionsDesc;
    }

    public void setReadingList(List<ReadingList> readingList) {
        this.readingList = readingList;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setSentenceStructure(String sentenceStructure) {
        this.sentenceStructure = sentenceStructure;
    }

    public void setSentenceStructureDesc(String sentenceStructureDesc) {
        this.sentenceStructureDesc = sentenceStructureDesc;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectTitle(String subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }

    public void setWordsDesc(String wordsDesc) {
        this.wordsDesc = wordsDesc;
    }

    /**
     * Prints every field, quoting strings and letting nested objects and lists print through their
     * own toString. The Mp3File list is labelled MP3File in the output.
     */
    @Override
    public String toString() {
        return "DailySpeakingResponseModel{" +
                "lessonType='" + lessonType + '\'' +
                ", description='" + description + '\'' +
                ", title='" + title + '\'' +
                ", subject='" + subject + '\'' +
                ", subjectId=" + subjectId +
                ", subjectTitle='" + subjectTitle + '\'' +
                ", audio='" + audio + '\'' +
                ", video='" + video + '\'' +
                ", videoImage='" + videoImage + '\'' +
                ", videoDesc='" + videoDesc + '\'' +
                ", questions='" + questions + '\'' +
                ", questionsDesc='" + questionsDesc + '\'' +
                ", sentenceStructure='" + sentenceStructure + '\'' +
                ", sentenceStructureDesc='" + sentenceStructureDesc + '\'' +
                ", words=" + words +
                ", wordsDesc='" + wordsDesc + '\'' +
                ", books=" + books +
                ", grammarDesc='" + grammarDesc + '\'' +
                ", exerciseDesc='" + exerciseDesc + '\'' +
                ", lessonResult=" + lessonResult +
                ", lessonDate='" + lessonDate + '\'' +
                ", callHistory=" + callHistory +
                ", callStatus=" + callStatus +
                ", readingList=" + readingList +
                ", listeningList=" + listeningList +
                ", grammarList=" + grammarList +
                ", resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                ", nextLessonDate='" + nextLessonDate + '\'' +
                ", missedCallDate='" + missedCallDate + '\'' +
                ", commentIdList='" + commentIdList + '\'' +
                ", isBuyButon=" + isBuyButon +
                ", isGetInfoButon=" + isGetInfoButon +
                ", MP3File=" + Mp3File +
                '}';
    }
}
