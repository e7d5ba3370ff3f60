/*
 * Contract for fetching one category's products, answering through a GiftListCallback.
 */
package gift.shop.list.model;

import gift.shop.callback.GiftListCallback;

public interface GiftShopListModel {

    void getGiftsByCategory(int categoryId, GiftListCallback callback);

}
