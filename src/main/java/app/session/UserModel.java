/*
 * Holds profile, contact, package, lesson and quiz state in one mutable bean that UserPreferences
 * turns into JSON with Gson and stores, and that readers such as the certificate presenter load
 * back. Gson reads and writes the fields directly rather than through the accessors, so the field
 * names are the stored JSON keys: renaming a field leaves previously saved values unread. Some
 * setters return the model so calls can be chained, while the rest return void. getShowType
 * substitutes a default when nothing is set, and toString masks the password and token for
 * logging.
 */
package app.session;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningdetail.Question;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.login.FieldOfInterest;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.login.JobModelJava;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.SpeakingLessonList;

import java.util.List;

public class UserModel {

    /*Kullanıcı Bilgileri*/
    private int brandId;
    private String fullName;
    private String surName;
    private String phoneCountryCode;
    private String phoneNumber;
    /**
     * Starts as an empty string, not null. Gson builds the model through the implicit no-argument
     * constructor, so this initializer also runs on load. Gson leaves null fields out of the JSON
     * by default, so a model saved with email set to null reads back with email equal to "".
     */
    private String email = "";
    private String confirmCode;
    private String password;
    private String country;
    private String ipAddress;
    /**
     * Copied into outgoing requests such as the certificate request in
     * CertificateRemoteSourceImpl; toString prints asterisks in its place.
     */
    private String token;
    private JobModelJava job;
    private String level;
    /**
     * Plain integer ids, set separately from interestStatus below, which holds FieldOfInterest
     * objects; nothing here keeps the two lists in step.
     */
    private List<Integer> interests;
    private List<FieldOfInterest> interestStatus;
    private String image;
    private String referanceNumber;
    private String approveDate;
    private String currActivity;
    /**
     * Boxed, so it stays null until setSpeakingId runs or stored JSON supplies it.
     * CertificatePresenterImpl passes it to an int parameter, which requires a non-null value.
     */
    private Integer speakingId;
    /**
     * Also boxed and null until set, unlike the int and double counters below, which start at 0.
     */
    private Integer quizDuration;
    private List<Question> questions;
    private String listeningTitle;

    /**
     * Null until setShowType runs; read it through getShowType, which maps null to a default.
     */
    private String showType;

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    private boolean oldMember;
    private String packageDashboard;
    private String englishLevel;
    private int purchaseCount;
    private int referenceCount;
    private double successRate;
    private double attendanceRate;
    private int activityRate;
    private int lastLessonDate;
    private String currentTeacherName;
    private String dailyLessonTime;
    private String testDate;
    private String testHour;

    private String lessonArchiveDate;

    /**
     * A separate int from speakingId: it starts at 0 rather than null, and setting one never
     * changes the other.
     */
    private int tmpSpeakingId;
    private int orderId;
    private String orderNumber;
    private int memberId;
    private int packageId;
    private List<SpeakingLessonList> speakingLessonLists;
     /**
      * Matches the Java default. Because Gson uses the no-argument constructor, the value is still
      * false after loading JSON that lacks this key.
      */
     private boolean allNotesClicked = false;


    public String getEnglishLevel() {
        return email;
    }

    public boolean isAllNotesClicked() {
        return allNotesClicked;
    }

    public List<FieldOfInterest> getInterestStatus() {
        return interestStatus;
    }

    public boolean isOldMember() {
        return oldMember;
    }


    public void setAllNotesClicked(boolean allNotesClicked) {
        this.allNotesClicked = allNotesClicked;
    }

    public void setOldMember(boolean oldMember) {
        this.oldMember = oldMember;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Returns this model so that calls can be chained, for example setImage(a).setTestDate(b).
     * setTestDate, setListeningTitle, setReferanceNumber, setTestHour and setInterestStatus do the
     * same.
     */
    public UserModel setImage(String image) {
        this.image = image;
        return this;
    }

    public void setTmpSpeakingId(int tmpSpeakingId)
    {
        this.tmpSpeakingId = tmpSpeakingId;
    }


    public String getLevel() {
        return level;
    }

    public String getListeningTitle() {
        return listeningTitle;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it alter this model and
     * reach storage on the next UserPreferences.saveUser.
     */
    public List<Question> getQuestions() {
        return questions;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getShowType() {
        // Only null is replaced: with showType unset this returns "Dashboard". An empty string
        // that was set is returned as it is, and setShowType(null) brings back the default.
        if(showType == null){
            return "Dashboard";
        }
        return showType;
    }

    public UserModel setTestDate(String testDate) {
        this.testDate = testDate;
        return this;
    }

    @Override
    public String toString() {
        // Used by UserPreferences.saveUser for logging. Some keys differ from the field names,
        // such as eMail, isOldMember, referanceCount and isAllNotesClicked, so this text does not
        // match the Gson JSON.
        return "UserModel{" +
                "brandId=" + brandId +
                ", fullName='" + fullName + '\'' +
                ", surName='" + surName + '\'' +
                ", phoneCountryCode='" + phoneCountryCode + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", eMail='" + email + '\'' +
                ", confirmCode='" + confirmCode + '\'' +
                ", password='***'" +
                ", country='" + country + '\'' +
                ", ipAddress='" + ipAddress + '\'' +
                ", token='***'" +
                ", job=" + job +
                ", level='" + level + '\'' +
                ", interests=" + interests +
                ", interestStatus=" + interestStatus +
                ", image='" + image + '\'' +
                ", referanceNumber='" + referanceNumber + '\'' +
                ", approveDate='" + approveDate + '\'' +
                ", currActivity='" + currActivity + '\'' +
                ", speakingId=" + speakingId +
                ", quizDuration=" + quizDuration +
                ", questions=" + questions +
                ", listeningTitle='" + listeningTitle + '\'' +
                ", showType='" + showType + '\'' +
                ", isOldMember=" + oldMember +
                ", packageDashboard='" + packageDashboard + '\'' +
                ", englishLevel='" + englishLevel + '\'' +
                ", purchaseCount=" + purchaseCount +
                ", referanceCount=" + referenceCount +
                ", successRate=" + successRate +
                ", attendanceRate=" + attendanceRate +
                ", activityRate=" + activityRate +
                ", lastLessonDate=" + lastLessonDate +
                ", currentTeacherName='" + currentTeacherName + '\'' +
                ", dailyLessonTime='" + dailyLessonTime + '\'' +
                ", testDate='" + testDate + '\'' +
                ", testHour='" + testHour + '\'' +
                ", lessonArchiveDate='" + lessonArchiveDate + '\'' +
                ", tmpSpeakingId=" + tmpSpeakingId +
                ", orderId=" + orderId +
                ", orderNumber='" + orderNumber + '\'' +
                ", memberId=" + memberId +
                ", packageId=" + packageId +
                ", isAllNotesClicked=" + allNotesClicked +
                ", speakingLessonLists=" + speakingLessonLists +
                '}';
    }

    public List<SpeakingLessonList> getSpeakingLessonLists() {
        return speakingLessonLists;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTestDate() {
        return testDate;
    }

    public String getTestHour() {
        return testHour;
    }

    public int getTmpSpeakingId() {
        return tmpSpeakingId;
    }

    public String getToken() {
        return token;
    }

    public void setQuizDuration(Integer quizDuration) {
        this.quizDuration = quizDuration;
    }

    public void setSpeakingId(Integer speakingId) {
        this.speakingId = speakingId;
    }

    public void setCurrActivity(String currActivity) {
        this.currActivity = currActivity;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up here. setInterests
     * and setInterestStatus behave the same way.
     */
    public void setSpeakingLessonLists(List<SpeakingLessonList> speakingLessonLists) {
        this.speakingLessonLists = speakingLessonLists;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * Returns the value set by setSurName; nothing derives it from fullName.
     */
    public String getSurname() {
        return surName;
    }

    public String getImage() {
        return image;
    }

    public JobModelJava getJob() {
        return job;
    }

    /*Getterlar ve Setterlar*/

    public void setReferenceCount(int referenceCount) {
        this.referenceCount = referenceCount;
    }

    public String getLessonArchiveDate() {
        return lessonArchiveDate;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Chainable like setImage; the argument goes unchanged into listeningTitle.
     */
    public UserModel setListeningTitle(String video_title) {
        this.listeningTitle = video_title;
        return this;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPackageDashboard(String packageDashboard) {
        this.packageDashboard = packageDashboard;
    }

    public void setPassword(String password) {
        this.password = password;
    }


    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public UserModel setReferanceNumber(String ref_number) {
        this.referanceNumber = ref_number;
        return this;
    }

    public Integer getQuizDuration() {
        return quizDuration;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public Integer getSpeakingId() {
        return speakingId;
    }

    public UserModel setTestHour(String testHour) {
        this.testHour = testHour;
        return this;
    }

    public double getSuccessRate() {
        return successRate;
    }


    public void setEmail(String email) {
        this.email = email;
    }

    public UserModel setInterestStatus(List<FieldOfInterest> interestStatus) {
        this.interestStatus = interestStatus;
        return this;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrActivity() {
        return currActivity;
    }

    public void setDailyLessonTime(String dailyLessonTime) {
        this.dailyLessonTime = dailyLessonTime;
    }

    public void setEnglishLevel(String englishLevel) {
        this.englishLevel = englishLevel;
    }

    public void setPurchaseCount(int purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public int getLastLessonDate() {
        return lastLessonDate;
    }

    public void setLessonArchiveDate(String lessonArchiveDate) {
        this.lessonArchiveDate = lessonArchiveDate;
    }

    public void setConfirmCode(String confirmCode) {
        this.confirmCode = confirmCode;
    }

    public String getConfirmCode() {
        return confirmCode;
    }

    public void setLastLessonDate(int lastLesonDate) {
        this.lastLessonDate = lastLesonDate;
    }

    public void setCurrentTeacherName(String currentTeacherName) {
        this.currentTeacherName = currentTeacherName;
    }

    public void setJob(JobModelJava job) {
        this.job = job;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public double getAttendanceRate() {
        return attendanceRate;
    }

    public void setInterests(List<Integer> interests) {
        this.interests = interests;
    }

    public void setAttendanceRate(double attendanceRate) {
        this.attendanceRate = attendanceRate;
    }

    public void setSuccessRate(double successRate) {
        this.successRate = successRate;
    }

    public void setActivityRate(int activityRate) {
        this.activityRate = activityRate;
    }




}
