/*
 * Receives dictionary lookups: onTranslated gets the response body, and onEmpty runs when a reply
 * has none.
 */
package app.model.speaking;

import app.base.view.BaseViewCallback;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.translate.TranslateResponseModel;

public interface TranslateListener extends BaseViewCallback {
    void onTranslated(TranslateResponseModel response);

    void onEmpty();
}
