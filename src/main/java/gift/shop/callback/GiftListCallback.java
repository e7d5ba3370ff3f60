/*
 * Receives a category's product list or an error message from GiftShopListModelImpl, on top of
 * BaseViewCallback's methods.
 */
package gift.shop.callback;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model.ProductList;

import app.base.view.BaseViewCallback;

import java.util.List;

public interface GiftListCallback extends BaseViewCallback {

    void onProductsLoaded(List<ProductList> productsList);

    void onError(String error);

}
