/*
 * Callback for the set-gift request: onSetGift on success, onSetGiftError with the server message
 * otherwise, plus the inherited view callbacks.
 */
package gift.model;

import app.base.view.BaseViewCallback;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.setgift.SetGiftResponseModel;

public interface SetGiftCallback extends BaseViewCallback {
    void onSetGift(SetGiftResponseModel responseModel);
    void onSetGiftError(String message);
}
