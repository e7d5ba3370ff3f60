/*
 * Drives a WebView that shows the hosted payment page for one order and turns the page's outcome
 * into app navigation. The constructor fixes the page address, and setupWebView must then be
 * called with the WebView to configure it, start the load and install the clients. When a finished
 * page's address signals success or failure, it builds a request from the stored user's order id,
 * order number and token. It posts that request through the shared result repository and maps the
 * returned package status to an error page or one of four thanks pages, then closes the view.
 * Loading indicators are shown on known gateway addresses and hidden as pages finish or fail.
 */
package app.payment.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.welmerix.m.konusarakogrenmobil.activity.billingwebview.view.BillingView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.paymentresult.PaymentResultResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.paymentresult.PaymentResultSendModel;

import app.payment.api.PaymentResultCallback;
import app.payment.api.PaymentResultRepository;

import app.session.UserModel;
import app.session.UserPreferences;

import java.net.MalformedURLException;

public class PaymentWebPresenter implements PaymentWebContract {

    /**
     * Inside the WebView clients this field is reached as PaymentWebPresenter.this.view, because
     * their own WebView parameter named view shadows it.
     */
    BillingView view;
    /**
     * Used only for the error toast in onReceivedError.
     */
    Context context;

    private String paymentUrl;

    public PaymentWebPresenter(BillingView view, Context context, String orderId) throws MalformedURLException {
        this.view = view;
        this.context = context;
        // The order id is appended as the last path segment without encoding, so order 42 gives
        // .../mobilepayment/payment/42.
        paymentUrl = "https://panel.vendor.example/mobilepayment/payment/" + orderId;
    }


    /**
     * Configures the WebView, starts loading the payment page, then installs the title and page
     * clients that react to the flow.
     */
    public void setupWebView(final WebView webView) {

        // This plain chrome client is replaced below by the title-watching one, which is set after
        // the load starts.
        webView.setWebChromeClient(new WebChromeClient());
        // JavaScript is on for the hosted page, but scripts may not open new windows by
        // themselves.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);

        webView.loadUrl(paymentUrl); //Odeme sayfasi yukleme
        webView.setWebChromeClient(new WebChromeClient(){
            @Override public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // Detection is a substring match on the page title; on a match loading stops and
                // the error page opens with a fixed message.
                if (title.contains("ERR_EMPTY_RESPONSE") || title.contains("Webpage not available")) { //Adres yanlışssa internet yoksa bulunamaqdı kimi
                    view.stopLoading();

                    //Hata sayfasini goster
                    PaymentWebPresenter.this.view.openErrorPage("Ödeme sırasında bir sorun oluştu.");

                    Log.e("Payment Error: ", title);
                }

                // Every title is logged, including the error ones handled above.
                Log.d("Payment: ", title);
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                try {

                    Log.d("urlgeldimi", "onPageFinished: " + url);


                    // The match ignores case, so any address containing success in any casing
                    // takes this branch, such as .../result_successful or ?status=SUCCESS. This
                    // test runs before the failure marker is checked.
                    if ((url.toLowerCase()).contains(("Success").toLowerCase())) {
                        // Clearing history removes back navigation into the payment pages before
                        // the result is confirmed.
                        webView.clearHistory();
                        webView.stopLoading();

                        PaymentWebPresenter.this.view.showLoading();

                        PaymentResultSendModel paymentResultSendModel = new PaymentResultSendModel();
                        // The request uses the order id stored on the user, not the orderId passed
                        // to the constructor.
                        paymentResultSendModel.setOrderId(UserPreferences.getInstance().getUser().getOrderId());
                        paymentResultSendModel.setToken(UserPreferences.getInstance().getUser().getToken());
                        paymentResultSendModel.setOrderNumber(UserPreferences.getInstance().getUser().getOrderNumber());

                        PaymentResultRepository.getInstance().sendPaymentResult(paymentResultSendModel, new PaymentResultCallback() {
                            @Override
                            public void onRequestFailed() {
                                PaymentWebPresenter.this.view.hideLoading();
                                PaymentWebPresenter.this.view.onRequestFailed();
                            }

                            @Override
                            public void showMessage(String message, boolean isPopupReturnPage, Class toWhichPage) {
                                PaymentWebPresenter.this.view.hideLoading();
                                PaymentWebPresenter.this.view.showInfoDialog(message);
                            }

                            @Override
                            public void onPaymentResult(PaymentResultResponseModel responseModel) {
                                PaymentWebPresenter.this.view.hideLoading();
                                // Status mapping: "0" opens the error page; "1" or "3" opens
                                // thanks page 1; "2" opens page 2; "4" opens page 3; "5" opens
                                // page 4. Any other value opens nothing. For example, status "4"
                                // stores the package id and calls openThanksPage(3, message).
                                if (responseModel.getPackageStatus().equalsIgnoreCase("0")) { //Hata
                                    PaymentWebPresenter.this.view.openErrorPage(responseModel.getMessage());

                                }else if (responseModel.getPackageStatus().equalsIgnoreCase("1") || responseModel.getPackageStatus().equalsIgnoreCase("3")){
                                    // Each successful status stores the returned package id on the
                                    // saved user before its thanks page opens.
                                    UserModel u = UserPreferences.getInstance().getUser();
                                    u.setPackageId(responseModel.getPackageId());
                                    UserPreferences.getInstance().saveUser(u);

                                    PaymentWebPresenter.this.view.openThanksPage(1, responseModel.getMessage());

                                }else if (responseModel.getPackageStatus().equalsIgnoreCase("2")){
                                    UserModel u = UserPreferences.getInstance().getUser();
                                    u.setPackageId(responseModel.getPackageId());
                                    UserPreferences.getInstance().saveUser(u);

                                    PaymentWebPresenter.this.view.openThanksPage(2, responseModel.getMessage());

                                }else if (responseModel.getPackageStatus().equalsIgnoreCase("4")){
                                    UserModel u = UserPreferences.getInstance().getUser();
                                    u.setPackageId(responseModel.getPackageId());
                                    UserPreferences.getInstance().saveUser(u);

                                    PaymentWebPresenter.this.view.openThanksPage(3, responseModel.getMessage());
                                }else if (responseModel.getPackageStatus().equalsIgnoreCase("5")){
                                    UserModel u = UserPreferences.getInstance().getUser();
                                    u.setPackageId(responseModel.getPackageId());
                                    UserPreferences.getInstance().saveUser(u);

                                    PaymentWebPresenter.this.view.openThanksPage(4, responseModel.getMessage());
                                }

                                // Runs after every status, including values that matched no
                                // branch.
                                PaymentWebPresenter.this.view.closeView();
                            }
                        });


                    }else if ((url).contains(("result_faild"))) {
                        // Reached when the address contains result_faild, matched with case.
                        // Unlike the success branch, this path neither shows loading nor clears
                        // history.
                        PaymentResultSendModel paymentResultSendModel = new PaymentResultSendModel();
                        paymentResultSendModel.setOrderId(UserPreferences.getInstance().getUser().getOrderId());
                        paymentResultSendModel.setOrderNumber(UserPreferences.getInstance().getUser().getOrderNumber());
                        paymentResultSendModel.setToken(UserPreferences.getInstance().getUser().getToken());

                        PaymentResultRepository.getInstance().sendPaymentResult(paymentResultSendModel, new PaymentResultCallback() {
                            @Override
                            public void onRequestFailed() {
                                PaymentWebPresenter.this.view.hideLoading();
                                PaymentWebPresenter.this.view.onRequestFailed();
                            }

                            @Override
                            public void showMessage(String message, boolean isPopupReturnPage, Class toWhichPage) {
                                PaymentWebPresenter.this.view.hideLoading();
                                PaymentWebPresenter.this.view.showInfoDialog(message);
                            }

                            @Override
                            public void onPaymentResult(PaymentResultResponseModel responseModel) {
                                PaymentWebPresenter.this.view.hideLoading();

                                // Uses the same status-to-page mapping as the success branch, but
                                // leaves the user's stored package id unchanged.
                                if (responseModel.getPackageStatus().equalsIgnoreCase("0")) { //Hata
                                    PaymentWebPresenter.this.view.openErrorPage(responseModel.getMessage());

                                }else if (responseModel.getPackageStatus().equalsIgnoreCase("1") || responseModel.getPackageStatus().equalsIgnoreCase("3")){

                                    PaymentWebPresenter.this.view.openThanksPage(1, responseModel.getMessage());

                                }else if (responseModel.getPackageStatus().equalsIgnoreCase("2")){

                                    PaymentWebPresenter.this.view.openThanksPage(2, responseModel.getMessage());

                                }else if (responseModel.getPackageStatus().equalsIgnoreCase("4")){

                                    PaymentWebPresenter.this.view.openThanksPage(3, responseModel.getMessage());
                                }else if (responseModel.getPackageStatus().equalsIgnoreCase("5")){

                                    PaymentWebPresenter.this.view.openThanksPage(4, responseModel.getMessage());
                                }

                                PaymentWebPresenter.this.view.closeView();
                            }
                        });


                    }
                }catch (Exception ex) {
                    // An exception in either branch is printed and swallowed, so the log line and
                    // hideLoading below still run.
                    ex.printStackTrace();
                }

                Log.d("Payment: ", url);
                // Runs for every finished page, whichever branch was taken above.
                PaymentWebPresenter.this.view.hideLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Loading is shown when a page starts at one of three gateway or result addresses,
                // matched by substring; other pages leave the indicator unchanged.
                if(url.contains("https://katmai.est.com.tr/mdpayacs/pareq;jsessionid=")) {
                    PaymentWebPresenter.this.view.showLoading();
                }

                if(url.contains("https://entegrasyon.asseco-see.com.tr/fim/est3Dgate")) {
                    PaymentWebPresenter.this.view.showLoading();
                }

                if(url.contains("http://vendor.example/Panel/Common/result_successful")) {
                    PaymentWebPresenter.this.view.showLoading();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                PaymentWebPresenter.this.view.hideLoading();
                // Load errors hide loading, show a short generic toast through the stored context
                // and log the description; the view stays open.
                Toast.makeText(context, "Bir hata oluştu!", Toast.LENGTH_SHORT).show();
                Log.e("Payment Error: ", description);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded in this same WebView, and returning true marks the
                // URL as handled, so no outside browser opens it.
                view.loadUrl(url);
                return true;
            }
        });
    }

}
