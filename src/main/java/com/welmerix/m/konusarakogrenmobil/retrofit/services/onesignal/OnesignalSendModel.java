/*
 * Request body posted by OnesignalInterface.sendData. Gson writes each field under its
 * SerializedName key, so renaming a Java field does not change the JSON as long as its annotation
 * stays. All five values are plain strings that the caller sets before the call is made.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.onesignal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Onesignal id gönderimi için oluşturulan objedir.
 */

public class OnesignalSendModel {

    /**
     * Field names start with a capital letter to match the keys. The setters assign them without
     * this because the parameter names differ only in case.
     */
    @SerializedName("Token")
    @Expose
    private String Token;

    @SerializedName("PhoneOS")
    @Expose
    private String PhoneOS;

    @SerializedName("PhoneOSVersion")
    @Expose
    private String PhoneOSVersion;

    @SerializedName("Status")
    @Expose
    private String Status;

    @SerializedName("OneSignalUserId")
    @Expose
    private String OneSignalUserId;

    public String getOneSignalUserId() {
        return OneSignalUserId;
    }

    public String getPhoneOS() {
        return PhoneOS;
    }

    public String getPhoneOSVersion() {
        return PhoneOSVersion;
    }

    public String getStatus() {
        return Status;
    }

    public String getToken() {
        return Token;
    }

    public void setOneSignalUserId(String oneSignalUserId) {
        OneSignalUserId = oneSignalUserId;
    }

    public void setPhoneOS(String phoneOS) {
        PhoneOS = phoneOS;
    }

    public void setPhoneOSVersion(String phoneOSVersion) {
        PhoneOSVersion = phoneOSVersion;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setToken(String token) {
        Token = token;
    }
}
