/*
 * Holds the reply to an undo-postpone request. Gson fills each field from the JSON key in its
 * @SerializedName, and callers read them through the getters. Alongside the usual error number,
 * message and result flag, it carries two postpone counts, two description texts and a list of
 * dates. The element type of that list comes from the postponeopening package. Every field is a
 * reference type, so any key missing from the reply leaves that field null.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.undopostpone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.postponeopening.PostponeDateList;

import java.util.List;

public class UndoPostponeResponseModel {

    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;
    @SerializedName("MarketingDescription")
    @Expose
    private String marketingDescription;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * PostponeRight and UsedPostpone are separate Integers that nothing here relates, so any
     * remaining count is worked out by the caller. For example, 3 rights and 1 used leaves 2.
     * Either value may be null and must be checked before doing arithmetic, since unboxing a null
     * throws.
     */
    @SerializedName("PostponeRight")
    @Expose
    private Integer postponeRight;
    /**
     * This is a boxed Boolean, so an absent ResultStatus reads as null, not false.
     */
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    @SerializedName("UsedPostpone")
    @Expose
    private Integer usedPostpone;
    /**
     * The list starts null and stays null when the reply has no PostponeDateList key. An empty
     * JSON array gives an empty list instead.
     */
    @SerializedName("PostponeDateList")
    @Expose
    private List<PostponeDateList> postponeDateList = null;

    public String getDescription() {
        return description;
    }

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public String getMarketingDescription() {
        return marketingDescription;
    }

    public String getMessage() {
        return message;
    }

    public List<PostponeDateList> getPostponeDateList() {
        return postponeDateList;
    }

    public Integer getPostponeRight() {
        return postponeRight;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public Integer getUsedPostpone() {
        return usedPostpone;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setMarketingDescription(String marketingDescription) {
        this.marketingDescription = marketingDescription;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPostponeDateList(List<PostponeDateList> postponeDateList) {
        this.postponeDateList = postponeDateList;
    }

    public void setPostponeRight(Integer postponeRight) {
        this.postponeRight = postponeRight;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setUsedPostpone(Integer usedPostpone) {
        this.usedPostpone = usedPostpone;
    }

    @Override
    public String toString() {
        // Prints every field, including both descriptions. String fields are quoted, and the date
        // list shows through each element's toString.
        return "UndoPostponeResponseModel{" +
                "resultStatus=" + resultStatus +
                ", errorNumber=" + errorNumber +
                ", message='" + message + '\'' +
                ", postponeRight=" + postponeRight +
                ", usedPostpone=" + usedPostpone +
                ", postponeDateList=" + postponeDateList +
                ", description='" + description + '\'' +
                ", marketingDescription='" + marketingDescription + '\'' +
                '}';
    }
}
