/*
 * Callback for a gift-detail request: onGiftDetail on a successful result, onGiftDetailError with
 * the server message otherwise, plus the inherited view callbacks.
 */
package gift.model;

import app.base.view.BaseViewCallback;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftdetail.GiftDetailResponseModel;

public interface GiftDetailCallback extends BaseViewCallback {
    void onGiftDetail(GiftDetailResponseModel responseModel);

    void onGiftDetailError(String message);
}
