/*
 * Callback for the register request: a success hook plus the inherited failure and message
 * callbacks.
 */
package app.register.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.register.RegisterResponseModel;

import app.base.view.BaseViewCallback;

public interface RegisterModelCallback extends BaseViewCallback {
    void onSuccess(RegisterResponseModel registerResponseModel);
}
