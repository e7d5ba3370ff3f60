/*
 * Carries the JSON body for the password change request. The caller sets the current password, the
 * new password and the token, and Gson writes them under Password, NewPassword and Token.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.changepassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordSendModel {

    /**
     * password holds the current password and newPassword the replacement. Both travel as plain
     * strings, and the class does not compare or validate them.
     */
    @SerializedName("Password")
    @Expose
    private String password;
    @SerializedName("NewPassword")
    @Expose
    private String newPassword;
    @SerializedName("Token")
    @Expose
    private String token;

    public String getNewPassword() {
        return newPassword;
    }

    public String getPassword() {
        return password;
    }

    public String getToken() {
        return token;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ChangePasswordSendModel{" +
                "password='" + password + '\'' +
                ", newPassword='" + newPassword + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
