/*
 * Receives the whole gift shop response on success, or the server's error message otherwise.
 */
package gift.shop.callback;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model.GiftShopResponseModel;

import app.base.view.BaseViewCallback;

public interface GiftShopCallback extends BaseViewCallback {

    void onSuccess(GiftShopResponseModel response);

    void onError(String error);

}
