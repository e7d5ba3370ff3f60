/*
 * Loads the gifts of one category and shows them, or an empty state, in a GiftListView. The
 * presenter registers itself as the callback, so the list model's replies land in its own
 * onProductsLoaded and onError.
 */
package gift.list.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.giftshop.giftlist.view.GiftListView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model.ProductList;

import gift.shop.list.model.GiftShopListModel;
import gift.shop.list.model.GiftShopListModelImpl;
import gift.shop.callback.GiftListCallback;

import java.util.List;

public class GiftListPresenterImpl implements GiftListPresenter, GiftListCallback {

    GiftListView view;

    GiftShopListModel giftShopListModel = new GiftShopListModelImpl();

    @Override
    public void loadGiftList(int categoryId, GiftListView view) {
        // The view is bound here rather than in a constructor, so loadGiftList must run before any
        // callback uses it.
        this.view = view;
        this.view.showLoading();
        giftShopListModel.getGiftsByCategory(categoryId, this);
    }

    @Override
    public void onProductsLoaded(List<ProductList> productsList) {
        if (productsList != null && productsList.size() > 0) {
            view.showGifts(productsList);
        } else {
            view.showNoGifts();
        }
        view.hideLoading();
    }

    @Override
    public void onError(String error) {
        view.hideLoading();
    }
}
