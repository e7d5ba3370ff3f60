/*
 * Runs the market detail screen. loadDetail fetches a category's detail through MarketService,
 * keeps the response and fills the view. selectProductForMonth then filters that stored response
 * by the chosen daily duration and month. createOrder registers an order with the server, saves
 * the returned ids into the stored user and passes the order number to the view so it can start
 * billing. When the billing library reports an error, the saved order id and number go to
 * PaymentResultRepository, and the returned package status decides which message the view shows
 * before it closes. dispose releases the billing processor built in the constructor.
 */
package app.market.detail.presenter;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.activity.market.marketdetail.view.MarketDetailActivity;
import com.welmerix.m.konusarakogrenmobil.activity.market.marketdetail.view.MarketDetailView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketdetail.MarketDetailResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketdetail.MarketDetailSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.paymentresult.PaymentResultResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.paymentresult.PaymentResultSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.setorder.SetOrderResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.setorder.SetOrderSendModel;

import app.market.model.MarketDetailCallback;
import app.market.model.MarketService;
import app.market.model.SetOrderCallback;
import app.payment.api.PaymentResultCallback;
import app.payment.api.PaymentResultRepository;
import app.session.UserModel;
import app.session.UserPreferences;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

/**
 * Presenter for one market category. It loads the category's detail, places orders and reports the
 * server's payment result. It is also passed to billingHelper as its IBillingHandler.
 */
public class MarketDetailPresenterImpl implements BillingProcessor.IBillingHandler, MarketDetailPresenter {

    private MarketDetailView view;
    private Context context;
    /**
     * Obtained in createOrder just before logging, not in the constructor.
     */
    private FirebaseAnalytics analytics;
    /**
     * Last response from a successful loadDetail, and null until then; selectProductForMonth falls
     * back to error navigation while it is null or has no product list.
     */
    private MarketDetailResponseModel marketDetail;
    /**
     * Built with this presenter as its handler, so the library's billing callbacks below arrive
     * here; dispose releases it.
     */
    private BillingProcessor billingHelper;
    /**
     * Read once from remote config when the presenter is built, so createOrder never sees later
     * changes to the flag.
     */
    private boolean iabEnabled;

    public MarketDetailPresenterImpl(Context context, MarketDetailView view) {
        this.view = view;
        this.context = context;
        iabEnabled = FirebaseRemoteConfig.getInstance().getBoolean("isIAB");
        this.billingHelper = new BillingProcessor(context, "YOUR_LICENSE_KEY", this);
    }

    @Override
    public void createOrder(int categoryId, int productId) {
        analytics = FirebaseAnalytics.getInstance(context);
        // The click is logged with an int parameter: 1 when the isIAB flag was on at construction,
        // otherwise 0.
        int iabEnable = 0;
        if (iabEnabled) {
            iabEnable = 1;
        }
        final Bundle params = new Bundle();
        params.putInt("event_iab_click", iabEnable);
        analytics.logEvent("event_iab_click", params);

        // The order request carries the category, the product and the stored user's token.
        SetOrderSendModel setOrderData = new SetOrderSendModel();
        setOrderData.setCategoryId(categoryId);
        setOrderData.setProductId(productId);
        setOrderData.setToken(UserPreferences.getInstance().getUser().getToken());
        // showLoading comes before the request, and every callback branch calls hideLoading
        // once.
        view.showLoading();
        MarketService.getInstance().setOrder(setOrderData, new SetOrderCallback() {
            @Override
            public void onRequestFailed() {
                // A transport failure shows the connection error; nothing is closed or navigated.
                view.showConnectionError();
                view.hideLoading();
            }

            @Override
            public void onOrderSet(SetOrderResponseModel response) {
                // Order id, order number and member id are saved before billing opens. onBillingError(int,
                // Throwable) later reads the order id and number back from UserPreferences.
                UserModel user = UserPreferences.getInstance().getUser();
                user.setOrderId(response.getOrderId());
                user.setOrderNumber(response.getOrderNumber());
                user.setMemberId(response.getMemberId());
                UserPreferences.getInstance().saveUser(user);
                view.hideLoading();
                // The view gets the server's order number for billing only after the user with the
                // new ids has been saved.
                view.openBilling(response.getOrderNumber());
            }

            @Override
            public void onOrderError(String message) {
                view.hideLoading();
                // A server-side order error shows its message and navigates to MainActivity with
                // the close flag set.
                view.navigate(message, true, MainActivity.class);
            }
        });
    }

    @Override
    public void loadDetail(int categoryId) {
        // The request is built from the stored user's token and the category id.
        MarketDetailSendModel model = new MarketDetailSendModel();
        model.setToken(UserPreferences.getInstance().getUser().getToken());
        model.setCategoryId(categoryId);
        view.showLoading();
        MarketService.getInstance().getMarketDetail(model, new MarketDetailCallback() {
            @Override
            public void onRequestFailed() {
                view.showConnectionError();
                view.hideLoading();
            }

            @Override
            public void onMarketDetail(MarketDetailResponseModel response) {
                // Kept so that selectProductForMonth can filter it later without a new request.
                marketDetail = response;
                // The title feeds both the notice and the header.
                view.showNotice(response.getTitle());
                view.showDailyTimeOptions(response.getPackageDurationList());
                view.showMonthOptions(response.getMonthList());
                view.showHeader(response.getTitle(), response.getBannerImage(), response.getDescriptionSmall());
                view.showMessage(response.getDescription());
                view.hideLoading();
            }

            @Override
            public void onMarketError(String message) {
                // A server-reported error only hides the indicator; marketDetail keeps whatever it
                // held before.
                view.hideLoading();
            }
        });
    }

    @Override
    public void selectProductForMonth(int packageDuration, int month) {
        // Matching needs a loaded detail with a product list; the month list is read in the same
        // branch.
        if (marketDetail != null && marketDetail.getProductList() != null) {
            for (int i = 0; i < marketDetail.getProductList().size(); i++) {
                // The month is compared as text, case-insensitively, and the duration must also be
                // equal. For example, packageDuration 30 and month 6 match a product with month
                // "6" and duration 30. Each match is passed to showProduct, so several matches
                // give several calls.
                if (marketDetail.getProductList().get(i).getMonth().equalsIgnoreCase(String.valueOf(month)) &&
                        marketDetail.getProductList().get(i).getPackageDuration() == packageDuration) {
                    view.showProduct(marketDetail.getProductList().get(i));
                }
            }
            for (int i = 0; i < marketDetail.getMonthList().size(); i++) {
                // Only the month text is compared here, not the duration. Each matching month
                // entry is passed to showGiftMonths.
                if (marketDetail.getMonthList().get(i).getMonth().equalsIgnoreCase(String.valueOf(month))) {
                    view.showGiftMonths(marketDetail.getMonthList().get(i));
                }
            }
        } else {
            // With no loaded detail, the unknown-error string is shown and the view navigates to
            // MarketDetailActivity with the close flag set.
            view.navigate(context.getResources().getString(R.string.unknown_error), true, MarketDetailActivity.class);
        }
    }

    // Asks the server for the payment result of the stored order
    @Override
    public void onBillingError(int responseCode, Throwable e) {
        // The order id and number are read from UserPreferences, where onOrderSet stored them. The
        // result therefore refers to the last order that createOrder saved.
        PaymentResultSendModel fallbackSendModel = new PaymentResultSendModel();
        fallbackSendModel.setOrderId(UserPreferences.getInstance().getUser().getOrderId());
        fallbackSendModel.setOrderNumber(UserPreferences.getInstance().getUser().getOrderNumber());
        fallbackSendModel.setToken(UserPreferences.getInstance().getUser().getToken());
        PaymentResultRepository.getInstance().sendPaymentResult(fallbackSendModel, new PaymentResultCallback() {
                    @Override
                    public void onRequestFailed() {
                        // A connection failure hides the indicator and shows the connection error
                        // without closing the view.
                        view.hideLoading();
                        view.showConnectionError();
                    }

                    @Override
                    public void showMessage(String message, boolean closeView, Class closeViewClass) {
                        view.hideLoading();
                        // The message is shown without closing, and the closeView arguments passed
                        // in are not used.
                        view.navigate(message, false, null);
                    }

                    @Override
                    public void onPaymentResult(PaymentResultResponseModel response) {
                        view.hideLoading();

                        // Status "0" is shown as a billing error. "1" and "3" both give thank-you
                        // type 1, "2" gives 2, "4" gives 3 and "5" gives 4. For example, "4" calls
                        // showBillingThanks(3, message). Any other status shows nothing.
                        if (response.getPackageStatus().equalsIgnoreCase("0")) {
                            view.showBillingError(response.getMessage());
                        } else if (response.getPackageStatus().equalsIgnoreCase("1") ||
                                response.getPackageStatus().equalsIgnoreCase("3")) {
                            view.showBillingThanks(1, response.getMessage());
                        } else if (response.getPackageStatus().equalsIgnoreCase("2")) {
                            view.showBillingThanks(2, response.getMessage());
                        } else if (response.getPackageStatus().equalsIgnoreCase("4")) {
                            view.showBillingThanks(3, response.getMessage());
                        } else if (response.getPackageStatus().equalsIgnoreCase("5")) {
                            view.showBillingThanks(4, response.getMessage());
                        }
                        // Runs after every status, including "0" and unmatched ones.
                        view.closeView();
                    }
                });
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {

    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingInitialized() {

    }

    @Override
    public void dispose() {
        // Frees the billing processor created in the constructor; its callbacks are routed to this
        // presenter.
        if (billingHelper != null)
            billingHelper.release();
    }
}
