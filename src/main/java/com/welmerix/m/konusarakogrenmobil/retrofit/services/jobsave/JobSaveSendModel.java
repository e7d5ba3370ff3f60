/*
 * Builds the request body for the job-save call, which Gson writes under the keys Token and Job.
 * Each field has a setter and a chaining with method that returns this.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.jobsave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobSaveSendModel {

    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * A single job id held as a boxed Integer, so it is null rather than 0 until set.
     */
    @SerializedName("Job")
    @Expose
    private Integer job;

    public Integer getJob() {
        return job;
    }

    public void setJob(Integer job) {
        this.job = job;
    }

    public JobSaveSendModel withJob(Integer job) {
        this.job = job;
        return this;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public JobSaveSendModel withToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public String toString() {
        return "JobSaveSendModel{" +
                "token='" + token + '\'' +
                ", job=" + job +
                '}';
    }
}
