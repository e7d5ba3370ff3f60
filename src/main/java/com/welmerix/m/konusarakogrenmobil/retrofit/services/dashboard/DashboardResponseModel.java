/*
 * Receives the whole reply of the dashboard POST. Gson maps each JSON key in @SerializedName onto
 * a field, and the screen then reads the values through plain getters. The reply mixes status
 * fields (ResultStatus, ErrorNumber, Message), Puan values held as strings, timing numbers,
 * per-skill show flags paired with item lists, and member statistics. The nested lists use element
 * types from this package, plus SpeakingLessonList from the missedcallopening package. No method
 * derives or checks a value, so all null and default handling falls to callers.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.SpeakingLessonList;

import java.util.List;

public class DashboardResponseModel {

    /**
     * Initialised to null, and Gson only replaces it when the key is present, so a reply without
     * SpeakingLessonList gives a null list rather than an empty one; check for null before
     * iterating.
     */
    @SerializedName("SpeakingLessonList")
    @Expose
    private List<SpeakingLessonList> speakingLessonList = null;
    @SerializedName("SpeakingId")
    @Expose
    private Integer speakingId;
    /**
     * The Puan values arrive as strings, not numbers, so any arithmetic or comparison on them
     * needs parsing first, and parsing fails on null or non-numeric text.
     */
    @SerializedName("VocabularyPuan")
    @Expose
    private String vocabularyPuan;
    @SerializedName("SpeakingPuan")
    @Expose
    private String speakingPuan;
    @SerializedName("ReadingPuan")
    @Expose
    private String readingPuan;
    @SerializedName("ListeningPuan")
    @Expose
    private String listeningPuan;
    @SerializedName("GrammerPuan")
    @Expose
    private String grammerPuan;
    /**
     * HolidayLessonDate is a boxed Integer, unlike LastLessonDate further down, which is a
     * primitive int. An absent key gives null here but 0 there, so each must be compared against
     * its own empty value.
     */
    @SerializedName("HolidayLessonDate")
    @Expose
    private Integer holidayLessonDate;
    @SerializedName("ShowType")
    @Expose
    private String showType;
    /**
     * Time, Day, Hour and Minute are separate boxed Integers. Nothing in this class combines them
     * or checks their ranges, so each can be null on its own.
     */
    @SerializedName("Time")
    @Expose
    private Integer time;
    @SerializedName("EndLesson")
    @Expose
    private String endLesson;
    @SerializedName("Day")
    @Expose
    private Integer day;
    @SerializedName("Hour")
    @Expose
    private Integer hour;
    @SerializedName("Minute")
    @Expose
    private Integer minute;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * VideoCode, VideoImage and VideoUrl are three independent strings, and this class does not
     * derive one from another, so any of them may be null while the others are set.
     */
    @SerializedName("VideoCode")
    @Expose
    private String videoCode;
    @SerializedName("VideoImage")
    @Expose
    private String videoImage;
    @SerializedName("VideoUrl")
    @Expose
    private String videoUrl;
    /**
     * Each ...IsShow flag is a String, not a boolean, and is declared just before the list it
     * pairs with. This class reads neither the flag nor the list, so the two are filled
     * independently from whatever the server sent.
     */
    @SerializedName("ReadingExerciseIsShow")
    @Expose
    private String readingExerciseIsShow;
    /**
     * ReadingList, ListeningList, GrammerList and IdiomsList all start as null and stay null when
     * their key is missing or JSON null, while an empty JSON array gives an empty list instead.
     */
    @SerializedName("ReadingList")
    @Expose
    private List<ReadingList> readingList = null;
    @SerializedName("ListeningExerciseIsShow")
    @Expose
    private String listeningExerciseIsShow;
    @SerializedName("ListeningList")
    @Expose
    private List<ListeningList> listeningList = null;
    @SerializedName("GrammarExerciseIsShow")
    @Expose
    private String grammarExerciseIsShow;
    @SerializedName("GrammerList")
    @Expose
    private List<GrammerList> grammerList = null;
    @SerializedName("IdiomsIsShow")
    @Expose
    private String idiomsIsShow;
    @SerializedName("IdiomsList")
    @Expose
    private List<IdiomsList> idiomsList = null;
    /**
     * Each CommentList entry carries its own Visible flags. Like the other lists, this field is
     * null when the key is missing.
     */
    @SerializedName("CommentList")
    @Expose
    private List<CommentList> commentList = null;
    /**
     * Boxed Boolean, so a missing ResultStatus yields null, and unboxing it directly, as in if
     * (getResultStatus()), throws NullPointerException in that case;
     * Boolean.TRUE.equals(getResultStatus()) treats null as false.
     */
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    /**
     * ErrorNumber is an Integer, so a reply without it yields null rather than 0.
     */
    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * The Java field cannot be named package because that is a reserved word, so the JSON key
     * Package is mapped onto packageDashboard.
     */
    @SerializedName("Package")
    @Expose
    private String packageDashboard;
    /**
     * Job is a primitive int, so a reply without the key leaves 0, which cannot be told apart from
     * a real 0.
     */
    @SerializedName("Job")
    @Expose
    private int job;
    @SerializedName("EnglishLevel")
    @Expose
    private String englishLevel;
    @SerializedName("FormSource")
    @Expose
    private String formSource;
    @SerializedName("FormContent")
    @Expose
    private String formContent;
    @SerializedName("FormLandingPage")
    @Expose
    private String formLandingPage;
    /**
     * PurchaseCount and ReferanceCount are primitive ints that read 0 when absent.
     */
    @SerializedName("PurchaseCount")
    @Expose
    private int purchaseCount;
    @SerializedName("ReferanceCount")
    @Expose
    private int referanceCount;
    /**
     * SuccessRate and AttendanceRate are doubles but ActivityRate is an int. None of the three is
     * scaled or bounded here, so callers see the raw server numbers.
     */
    @SerializedName("SuccessRate")
    @Expose
    private double successRate;
    @SerializedName("AttendanceRate")
    @Expose
    private double attendanceRate;
    @SerializedName("ActivityRate")
    @Expose
    private int activityRate;
    @SerializedName("IsOldMember")
    @Expose
    private boolean isOldMember;
    @SerializedName("LastLessonDate")
    @Expose
    private int lastLessonDate;
    @SerializedName("CurrentTeacherName")
    @Expose
    private String currentTeacherName;

    /**
     * Getters return the field objects themselves, including the List references, so a change a
     * caller makes to a returned list is seen by every later reader of this response.
     */
    public int getActivityRate() {
        return activityRate;
    }

    public double getAttendanceRate() {
        return attendanceRate;
    }

    public List<CommentList> getCommentList() {
        return commentList;
    }

    public String getCurrentTeacherName() {
        return currentTeacherName;
    }

    public Integer getDay() {
        return day;
    }

    public String getDescription() {
        return description;
    }

    public String getEndLesson() {
        return endLesson;
    }

    public String getEnglishLevel() {
        return englishLevel;
    }

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public String getFormContent() {
        return formContent;
    }

    public String getFormLandingPage() {
        return formLandingPage;
    }

    public String getFormSource() {
        return formSource;
    }

    public String getGrammarExerciseIsShow() {
        return grammarExerciseIsShow;
    }

    public List<GrammerList> getGrammerList() {
        return grammerList;
    }

    public String getGrammerPuan() {
        return grammerPuan;
    }

    public Integer getHolidayLessonDate() {
        return holidayLessonDate;
    }

    public Integer getHour() {
        return hour;
    }

    public String getIdiomsIsShow() {
        return idiomsIsShow;
    }

    public List<IdiomsList> getIdiomsList() {
        return idiomsList;
    }

    public int getJob() {
        return job;
    }

    public int getLastLessonDate() {
        return lastLessonDate;
    }

    public String getListeningExerciseIsShow() {
        return listeningExerciseIsShow;
    }

    public List<ListeningList> getListeningList() {
        return listeningList;
    }

    public String getListeningPuan() {
        return listeningPuan;
    }

    public String getMessage() {
        return message;
    }

    public Integer getMinute() {
        return minute;
    }

    public String getPackageDashboard() {
        return packageDashboard;
    }

    public int getPurchaseCount() {
        return purchaseCount;
    }

    public String getReadingExerciseIsShow() {
        return readingExerciseIsShow;
    }

    public List<ReadingList> getReadingList() {
        return readingList;
    }

    public String getReadingPuan() {
        return readingPuan;
    }

    public int getReferanceCount() {
        return referanceCount;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public String getShowType() {
        return showType;
    }

    public Integer getSpeakingId() {
        return speakingId;
    }

    public List<SpeakingLessonList> getSpeakingLessonList() {
        return speakingLessonList;
    }

    public String getSpeakingPuan() {
        return speakingPuan;
    }

    public double getSuccessRate() {
        return successRate;
    }

    public Integer getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoCode() {
        return videoCode;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVocabularyPuan() {
        return vocabularyPuan;
    }

    /**
     * Returns false both when the server sent false and when the IsOldMember key was missing.
     */
    public boolean isOldMember() {
        return isOldMember;
    }

    /**
     * Each setter overwrites one field with no checks. Gson fills the fields without calling them,
     * so they only matter for code that builds or edits a response object.
     */
    public void setActivityRate(int activityRate) {
        this.activityRate = activityRate;
    }

    public void setAttendanceRate(double attendanceRate) {
        this.attendanceRate = attendanceRate;
    }

    /**
     * Replaces the list reference itself; passing null restores the state of a reply that had no
     * CommentList key.
     */
    public void setCommentList(List<CommentList> commentList) {
        this.commentList = commentList;
    }

    public void setCurrentTeacherName(String currentTeacherName) {
        this.currentTeacherName = currentTeacherName;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndLesson(String endLesson) {
        this.endLesson = endLesson;
    }

    public void setEnglishLevel(String englishLevel) {
        this.englishLevel = englishLevel;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setFormContent(String formContent) {
        this.formContent = formContent;
    }

    public void setFormLandingPage(String formLandingPage) {
        this.formLandingPage = formLandingPage;
    }

    public void setFormSource(String formSource) {
        this.formSource = formSource;
    }

    public void setGrammarExerciseIsShow(String grammarExerciseIsShow) {
        this.grammarExerciseIsShow = grammarExerciseIsShow;
    }

    public void setGrammerList(List<GrammerList> grammerList) {
        this.grammerList = grammerList;
    }

    public void setGrammerPuan(String grammerPuan) {
        this.grammerPuan = grammerPuan;
    }

    public void setHolidayLessonDate(Integer holidayLessonDate) {
        this.holidayLessonDate = holidayLessonDate;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public void setIdiomsIsShow(String idiomsIsShow) {
        this.idiomsIsShow = idiomsIsShow;
    }

    public void setIdiomsList(List<IdiomsList> idiomsList) {
        this.idiomsList = idiomsList;
    }

    public void setJob(int job) {
        this.job = job;
    }

    public void setLastLessonDate(int lastLessonDate) {
        this.lastLessonDate = lastLessonDate;
    }

    public void setListeningExerciseIsShow(String listeningExerciseIsShow) {
        this.listeningExerciseIsShow = listeningExerciseIsShow;
    }

    public void setListeningList(List<ListeningList> listeningList) {
        this.listeningList = listeningList;
    }

    public void setListeningPuan(String listeningPuan) {
        this.listeningPuan = listeningPuan;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    /**
     * The parameter is named oldMember, so the assignment to isOldMember needs no this. qualifier.
     */
    public void setOldMember(boolean oldMember) {
        isOldMember = oldMember;
    }

    public void setPackageDashboard(String packageDashboard) {
        this.packageDashboard = packageDashboard;
    }

    public void setPurchaseCount(int purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public void setReadingExerciseIsShow(String readingExerciseIsShow) {
        this.readingExerciseIsShow = readingExerciseIsShow;
    }

    public void setReadingList(List<ReadingList> readingList) {
        this.readingList = readingList;
    }

    public void setReadingPuan(String readingPuan) {
        this.readingPuan = readingPuan;
    }

    public void setReferanceCount(int referanceCount) {
        this.referanceCount = referanceCount;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setSpeakingId(Integer speakingId) {
        this.speakingId = speakingId;
    }

    public void setSpeakingLessonList(List<SpeakingLessonList> speakingLessonList) {
        this.speakingLessonList = speakingLessonList;
    }

    public void setSpeakingPuan(String speakingPuan) {
        this.speakingPuan = speakingPuan;
    }

    public void setSuccessRate(double successRate) {
        this.successRate = successRate;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoCode(String videoCode) {
        this.videoCode = videoCode;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVocabularyPuan(String vocabularyPuan) {
        this.vocabularyPuan = vocabularyPuan;
    }

    /**
     * Lists the fields in a different order from their declarations, starting with showType.
     * Nested lists print through their elements' own toString, and currentTeacherName is the one
     * String printed without quotes.
     */
    @Override
    public String toString() {
        return "DashboardResponseModel{" +
                "showType='" + showType + '\'' +
                ", speakingLessonList=" + speakingLessonList +
                ", speakingId=" + speakingId +
                ", vocabularyPuan='" + vocabularyPuan + '\'' +
                ", speakingPuan='" + speakingPuan + '\'' +
                ", readingPuan='" + readingPuan + '\'' +
                ", listeningPuan='" + listeningPuan + '\'' +
                ", grammerPuan='" + grammerPuan + '\'' +
                ", holidayLessonDate=" + holidayLessonDate +
                ", time=" + time +
                ", endLesson='" + endLesson + '\'' +
                ", day=" + day +
                ", hour=" + hour +
                ", minute=" + minute +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", videoCode='" + videoCode + '\'' +
                ", videoImage='" + videoImage + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", readingExerciseIsShow='" + readingExerciseIsShow + '\'' +
                ", readingList=" + readingList +
                ", listeningExerciseIsShow='" + listeningExerciseIsShow + '\'' +
                ", listeningList=" + listeningList +
                ", grammarExerciseIsShow='" + grammarExerciseIsShow + '\'' +
                ", grammerList=" + grammerList +
                ", idiomsIsShow='" + idiomsIsShow + '\'' +
                ", idiomsList=" + idiomsList +
                ", commentList=" + commentList +
                ", resultStatus=" + resultStatus +
                ", errorNumber=" + errorNumber +
                ", message='" + message + '\'' +
                ", packageDashboard='" + packageDashboard + '\'' +
                ", job=" + job +
                ", englishLevel='" + englishLevel + '\'' +
                ", formSource='" + formSource + '\'' +
                ", formContent='" + formContent + '\'' +
                ", formLandingPage='" + formLandingPage + '\'' +
                ", purchaseCount=" + purchaseCount +
                ", referanceCount=" + referanceCount +
                ", successRate=" + successRate +
                ", attendanceRate=" + attendanceRate +
                ", activityRate=" + activityRate +
                ", isOldMember=" + isOldMember +
                ", lastLessonDate=" + lastLessonDate +
                ", currentTeacherName=" + currentTeacherName +
                '}';
    }
}
