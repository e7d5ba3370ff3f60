/*
 * Callback that reports a successful forgot-password response, in addition to the failure and
 * message callbacks it inherits from BaseViewCallback.
 */
package forgotpassword.model;

import app.base.view.BaseViewCallback;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.forgotpassword.ForgotPasswordResponseModel;

public interface ForgotPasswordCallback extends BaseViewCallback {
    void onForgotPasswordResponse(ForgotPasswordResponseModel responseModel);
}
