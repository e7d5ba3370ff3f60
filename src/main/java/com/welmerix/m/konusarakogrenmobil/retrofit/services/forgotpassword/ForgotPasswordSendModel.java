/*
 * Request body for the forgot-password call; Gson writes the email and brand id under the keys
 * "Email" and "BrandId".
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.forgotpassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordSendModel {

    @SerializedName("Email")
    @Expose
    private String email;
    /**
     * If never set, brandId stays null, and a default Gson instance leaves null fields out, so the
     * "BrandId" key would be missing from the body.
     */
    @SerializedName("BrandId")
    @Expose
    private Integer brandId;

    public Integer getBrandId() {
        return brandId;
    }

    public String getEmail() {
        return email;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        return "ForgotPasswordSendModel{" +
                "brandId=" + brandId +
                ", email='" + email + '\'' +
                '}';
    }
}
