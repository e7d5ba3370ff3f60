/*
 * Loads the gift shop's categories for the signed-in user and hands them to GiftShopView. The
 * request goes through the shared GiftShopModelImpl with this presenter as the callback. A
 * successful reply is kept in a field so that getCategories can return its category list later.
 */
package gift.shop.category.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.giftshop.view.GiftShopView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model.CategoryList;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model.GiftShopRequestModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model.GiftShopResponseModel;

import app.session.UserPreferences;

import gift.shop.model.GiftShopModelImpl;
import gift.shop.callback.GiftShopCallback;

import java.util.List;

public class GiftShopCategoryPresenterImpl implements GiftShopCategoryPresenter, GiftShopCallback {

    GiftShopView view;

    /**
     * Null until onSuccess runs, so getCategories must be called only after a successful load.
     */
    GiftShopResponseModel response;

    public GiftShopCategoryPresenterImpl(GiftShopView view) {
        this.view = view;
    }

    @Override
    public void loadCategories(int categoryId) {
        // Matched by hideProgress() in every callback below.
        view.showProgress();
        GiftShopRequestModel request = new GiftShopRequestModel();
        request.setCategoryId(categoryId);
        request.setToken(UserPreferences.getInstance().getUser().getToken());
        request.setSpeakingId(UserPreferences.getInstance().getUser().getSpeakingId());
        GiftShopModelImpl.getInstance().fetchGifts(request, this);
    }

    @Override
    public List<CategoryList> getCategories() {
        return response.getCategoryList();
    }

    @Override
    public void onSuccess(GiftShopResponseModel response) {
        this.response = response;
        view.showCategories(response.getCategoryList());
        view.hideProgress();
    }

    @Override
    public void onError(String error) {
        // A reply whose status is false only clears progress; its message is dropped.
        view.hideProgress();
    }

    @Override
    public void onRequestFailed() {
        // Reached on a transport failure or an empty body; this is the only path that shows a
        // connection error.
        view.hideProgress();
        view.showConnectionError();
    }

}
