/*
 * Callback for the name request: a success hook plus the inherited failure and message callbacks.
 */
package app.name.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.name.NameResponseModel;

import app.base.view.BaseViewCallback;

public interface NameModelCallback extends BaseViewCallback {
    void onSuccess(NameResponseModel nameSurnameResponseModel);
}
