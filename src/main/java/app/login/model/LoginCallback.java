/*
 * Receives the full login response on success; refusals and failures arrive through the inherited
 * base callback methods.
 */
package app.login.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.login.LoginResponseModel;

import app.base.view.BaseViewCallback;

public interface LoginCallback extends BaseViewCallback {
    void onLoginSuccess(LoginResponseModel loginResponseModel);
}
