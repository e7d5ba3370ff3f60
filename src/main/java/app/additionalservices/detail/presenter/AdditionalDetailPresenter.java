/*
 * Each action builds a request carrying the stored user's token, shows progress, calls the shared
 * additional-services API asynchronously and passes the outcome back to the view. Loading a
 * category fills the header, banner and product list. Ordering copies the returned order id, order
 * number and member id into the stored user before the billing page opens. Both failure kinds hide
 * the progress: a server error message goes to an info dialog, and a failed request shows the
 * connection error.
 */
package app.additionalservices.detail.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.additionalservices.additionalservicesdetail.view.AdditionalServicesDetailView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.additionaldetailservice.AdditionalServicesDetailResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.additionaldetailservice.AdditionalServicesDetailSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.setorder.SetOrderResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.setorder.SetOrderSendModel;

import app.additionalservices.api.AdditionalServicesApi;
import app.additionalservices.api.AdditionalServicesDetailCallback;
import app.additionalservices.api.SetOrderCallback;
import app.session.UserModel;
import app.session.UserPreferences;

/**
 * Loads the products of an additional-services category and orders one of them. The order is
 * stored on the user, where the payment page reads it back.
 */
public class AdditionalDetailPresenter implements AdditionalDetailListener {

    private AdditionalServicesDetailView view;

    public AdditionalDetailPresenter(AdditionalServicesDetailView view) {
        this.view = view;
    }

    @Override
    public void selectCategory(int categoryId) {
        AdditionalServicesDetailSendModel model = new AdditionalServicesDetailSendModel();
        // The user is read from UserPreferences on each call, so a token saved after this
        // presenter was built is still the one sent.
        model.setToken(UserPreferences.getInstance().getUser().getToken());
        model.setSpeakingId(UserPreferences.getInstance().getUser().getSpeakingId());
        model.setCategoryId(categoryId);
        view.showProgress();
        AdditionalServicesApi.getInstance().loadServiceDetail(model, new AdditionalServicesDetailCallback() {
            @Override
            public void onDetailLoaded(AdditionalServicesDetailResponseModel response) {
                view.showHeaderAndBanner(response.getTitle(), response.getImage(), response.getDescriptionSmall());
                view.showProducts(response.getAdditionalProductList());
                view.hideProgress();
            }

            @Override
            public void onDetailFailed(String errMessage) {
                view.hideProgress();
                // The dialog flag is true here but false when an order fails, so the view can
                // treat the two errors differently.
                view.showInfoDialog(errMessage, true);
            }

            @Override
            public void onRequestFailed() {
                view.hideProgress();
                view.showConnectionError();
            }
        });
    }

    @Override
    public void orderProduct(int categoryId, int productId) {
        SetOrderSendModel model = new SetOrderSendModel();
        // Unlike the detail request, the order request sends no speaking id, only the category,
        // the product and the token.
        model.setCategoryId(categoryId);
        model.setProductId(productId);
        model.setToken(UserPreferences.getInstance().getUser().getToken());
        view.showProgress();
        AdditionalServicesApi.getInstance().setOrder(model, new SetOrderCallback() {
            @Override
            public void onOrderSet(SetOrderResponseModel response) {
                // The user is read fresh and then saved back whole, so the three order fields
                // persist along with everything else already stored for the user.
                UserModel user = UserPreferences.getInstance().getUser();
                user.setOrderId(response.getOrderId());
                user.setOrderNumber(response.getOrderNumber());
                user.setMemberId(response.getMemberId());
                UserPreferences.getInstance().saveUser(user);
                // The order is saved before the billing page opens, so that page can read the
                // stored order back. It also receives the order number directly.
                view.openBillingPage(response.getOrderNumber());
            }

            @Override
            public void onOrderFailed(String errMessage) {
                view.hideProgress();
                view.showInfoDialog(errMessage, false);
            }

            @Override
            public void onRequestFailed() {
                view.hideProgress();
                view.showConnectionError();
            }
        });
    }
}
