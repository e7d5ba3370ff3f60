/*
 * Abstraction for loading gift details asynchronously, with the outcome delivered to a
 * GiftDetailCallback.
 */
package gift.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftdetail.GiftDetailSendModel;

public interface GiftDetailLoader {
    void loadGiftDetail(GiftDetailSendModel giftDetailSendModel, GiftDetailCallback callback);
}
