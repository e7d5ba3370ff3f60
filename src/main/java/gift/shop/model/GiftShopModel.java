/*
 * Empty interface; GiftShopModelImpl implements it and declares fetchGifts itself.
 */
package gift.shop.model;

public interface GiftShopModel {
}
