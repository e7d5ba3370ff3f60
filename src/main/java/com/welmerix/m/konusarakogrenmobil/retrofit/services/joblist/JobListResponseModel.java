/*
 * Holds the reply to the job-list call: Gson decodes the JobList array into a list of JobList
 * objects, alongside ResultStatus, ErrorNumber and Message. All fields are reference types and
 * stay null when their key is absent. Setters and the chaining with methods, which return this,
 * write the same fields.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.joblist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JobListResponseModel {

    /**
     * Null when the reply has no JobList key and empty when it holds an empty array, so callers
     * must tell these apart before iterating.
     */
    @SerializedName("JobList")
    @Expose
    private List<JobList> jobList = null;
    /**
     * A null ResultStatus throws NullPointerException if unboxed in a plain if test;
     * Boolean.TRUE.equals(getResultStatus()) treats null as false.
     */
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;
    @SerializedName("Message")
    @Expose
    private String message;

    public List<JobList> getJobList() {
        return jobList;
    }

    public void setJobList(List<JobList> jobList) {
        this.jobList = jobList;
    }

    public JobListResponseModel withJobList(List<JobList> jobList) {
        this.jobList = jobList;
        return this;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    public JobListResponseModel withResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public JobListResponseModel withErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public JobListResponseModel withMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Prints jobList through the list's own toString, which calls JobList.toString on each
     * element.
     */
    @Override
    public String toString() {
        return "JobListResponseModel{" +
                "jobList=" + jobList +
                ", resultStatus=" + resultStatus +
                ", errorNumber=" + errorNumber +
                ", message='" + message + '\'' +
                '}';
    }
}
