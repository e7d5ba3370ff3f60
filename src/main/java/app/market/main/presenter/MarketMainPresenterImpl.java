/*
 * Loads the market categories through MarketMainService, shows them and keeps the response.
 * onCategoryClicked then turns a tapped position into an Intent for the matching screen. The tap
 * handler reads the categories stored by the last successful load, so it depends on loadCategories
 * having finished with a category list.
 */
package app.market.main.presenter;

import android.content.Intent;

import com.welmerix.m.konusarakogrenmobil.activity.additionalservices.additionalservicesmain.view.AdditionalServicesActivity;
import com.welmerix.m.konusarakogrenmobil.activity.giftshop.view.GiftShopActivity;
import com.welmerix.m.konusarakogrenmobil.activity.market.marketdetail.view.MarketDetailActivity;
import com.welmerix.m.konusarakogrenmobil.activity.market.marketmain.view.MarketMainView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketmain.MarketMainResponseModel;

import app.market.main.data.MarketMainCallback;
import app.market.main.data.MarketMainService;
import app.session.UserPreferences;

public class MarketMainPresenterImpl implements MarketMainPresenter {

    MarketMainView view;
    /**
     * Starts as an empty response model and is replaced only by a load whose category list is
     * non-null.
     */
    MarketMainResponseModel marketMain;

    public MarketMainPresenterImpl(MarketMainView view) {
        this.view = view;
        this.marketMain = new MarketMainResponseModel();
    }

    @Override
    public void onCategoryClicked(int position) {
        // Type "4" opens the gift shop and type "3" the additional services screen, each with the
        // category id. Every other type opens the market detail screen.
        if (marketMain.getCategoryList().get(position).getType().equalsIgnoreCase("4")) {
            Intent intent = new Intent(view.getContext(), GiftShopActivity.class);
            intent.putExtra("category_id", marketMain.getCategoryList().get(position).getCategoryId());
            view.navigateTo(intent);
        } else if (marketMain.getCategoryList().get(position).getType().equalsIgnoreCase("3")) {
            Intent intent = new Intent(view.getContext(), AdditionalServicesActivity.class);
            intent.putExtra("category_id", marketMain.getCategoryList().get(position).getCategoryId());
            view.navigateTo(intent);
        } else {
            Intent intent = new Intent(view.getContext(), MarketDetailActivity.class);
            // When the category id is null, -1 is sent as the category_id extra instead.
            if (marketMain.getCategoryList().get(position).getCategoryId() != null) {
                intent.putExtra("category_id", marketMain.getCategoryList().get(position).getCategoryId());
                view.navigateTo(intent);
            } else {
                intent.putExtra("category_id", -1);
                view.navigateTo(intent);
            }
        }
    }

    @Override
    public void loadCategories() {
        view.showLoading();
        // showLoading runs before the request, and every outcome calls hideLoading.
        MarketMainService.getInstance().loadMarketMain(UserPreferences.getInstance().getUser().getToken(), new MarketMainCallback() {
            @Override
            public void onRequestFailed() {
                view.hideLoading();
                view.showConnectionError();
            }

            @Override
            public void onMarketMainLoaded(MarketMainResponseModel response) {
                // A response without a category list is treated like a network failure, so
                // marketMain is never replaced by one.
                if (response.getCategoryList() != null) {
                    marketMain = response;
                    view.showCategories(response.getCategoryList());
                    view.showHeaderCategories(response.getHeaderCategoryList());
                    view.hideLoading();
                } else {
                    onRequestFailed();
                }
            }

            @Override
            public void onMarketMainFailed(String message) {
                // A server-reported failure only hides the indicator, and the categories shown
                // before stay in place.
                view.hideLoading();
            }
        });
    }
}
