package com.welmerix.m.konusarakogrenmobil.activity.billingwebview.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.billingerror.BillingErrorActivity;
import com.welmerix.m.konusarakogrenmobil.activity.billingthanks.BillingThanksActivity;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.base.view.BaseActivity;
import app.payment.presenter.PaymentWebPresenter;

import java.net.MalformedURLException;

/**
 * Hosts the payment web page for one order. getLayoutId checks connectivity, chooses the webview
 * layout or the offline layout, and stores it in layoutId, which initViews reads. On the webview
 * layout initViews reads the order number, passes this activity and the order number to
 * PaymentWebPresenter, gives it the WebView and shows the loader. The BillingView methods map each
 * outcome to a screen change: thanks page, error page, info dialog, or closing. Both system back
 * and the header back button ask for confirmation before finishing.
 */
public class BillingActivity extends BaseActivity implements BillingView, View.OnClickListener {

    /**
     * Stays null if the presenter constructor throws in initViews.
     */
    PaymentWebPresenter presenter;

    // views
    WebView webView;
    TextView paymentTitle;
    ImageView billingBackButton;

    // data
    String orderNumber;

    int layoutId;

    ConnectionDetector connectionChecker;





    @Override
    protected int getLayoutId() {
        connectionChecker = new ConnectionDetector(this);

        if (connectionChecker.isConnected()) {

            layoutId = R.layout.activity_webview;

        } else {

            layoutId = R.layout.no_connection;

        }

        return layoutId;

    }

    @Override
    protected void initViews(){

        if (layoutId == R.layout.activity_webview) {
            // Null when the extra is absent; it goes to the presenter as is.
            orderNumber = getIntent().getStringExtra("order_number");

            billingBackButton.setOnClickListener(this);
            // The presenter constructor can throw MalformedURLException; then the error dialog
            // appears, the WebView is never set up, and presenter stays null.
            try {
                presenter = new PaymentWebPresenter(this, this, orderNumber);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                onRequestFailed();
                return;
            }
            presenter.setupWebView(webView);
            // The loading indicator stays up until a page finishes loading.
            showLoading();
        } else {
            // Offline layout: only the connectivity receiver is registered, and the back button
            // listener is not set.
            registerConnectivityReceiver(layoutId);
        }

    }









    /**
     * Only dismisses the loading indicator, the same as hideLoading.
     */
    @Override
    public void reloadPage() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onRequestFailed() {
        showErrorDialog();
    }

    @Override
    public void showInfoDialog(String msg) {

        // The dialog cannot be cancelled, so only its button closes it, and that also finishes
        // this activity.
        final Dialog dialog = new Dialog(getActivityContext2());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the dialog layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.info_dialog);
        dialog.setCancelable(false);

        TextView textViewDesc = (TextView) dialog.findViewById(R.id.textview_info_content);
        Button btnOkay = (Button) dialog.findViewById(R.id.btn_continue);

        textViewDesc.setText(msg);
        btnOkay.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           dialog.dismiss();
                           closeView();
                       }
                   });
        dialog.show();

    }

    @Override
    public void openErrorPage(String msg) {
        // The error screen gets the message and order number, and this screen finishes so back
        // cannot return to the payment page.
        Intent errorIntent = new Intent(this, BillingErrorActivity.class);
        errorIntent.putExtra("error_msg", msg);
        errorIntent.putExtra("order_number", orderNumber);
        startActivity(errorIntent);
        finish();
    }

    @Override
    public void closeView() {

        finish();

    }

    @Override
    public void openThanksPage(int fromPage, String desc) {

        // These extra keys match the ones BillingThanksActivity reads, "from_page" and
        // "description".
        Intent thanksIntent = new Intent(this, BillingThanksActivity.class);
        thanksIntent.putExtra("from_page", fromPage);
        thanksIntent.putExtra("description", desc);
        startActivity(thanksIntent);
        finish();

    }

    /**
     * Replaces the default back action with a confirmation: yes finishes the activity, no only
     * dismisses the dialog. The dialog stays cancellable, so dismissing it by other means keeps
     * the page open.
     */
    @Override
    public void onBackPressed() {

        final Dialog dialog = new Dialog(getActivityContext2 ());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.confirm_dialog);

        TextView desc =(TextView) dialog.findViewById(R.id.textview_confirm_dialog_desc);
        final Button okay = (Button) dialog.findViewById(R.id.btn_confirm_dialog_okay);
        Button cancel = (Button) dialog.findViewById(R.id.btn_confirm_dialog_cancel);
        cancel.setText(getResources().getString(R.string.no));
        okay.setText(getResources().getString(R.string.yes));

        desc.setText("Ödeme işleminizi iptal etmek istiyor musunuz?");
        cancel.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           dialog.dismiss();
                       }
                   });


        okay.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           dialog.dismiss();
                           closeView();
                       }
                   });

        dialog.show();
    }

    /**
     * Shows the same confirmation as onBackPressed, built separately here.
     */
    @Override
    public void onClick(View v){
        if (v == billingBackButton) {
            final Dialog dialog = new Dialog(getActivityContext2 ());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.confirm_dialog);

            TextView desc =(TextView) dialog.findViewById(R.id.textview_confirm_dialog_desc);
            final Button okay = (Button) dialog.findViewById(R.id.btn_confirm_dialog_okay);
            Button cancel = (Button) dialog.findViewById(R.id.btn_confirm_dialog_cancel);
            cancel.setText(getResources().getString(R.string.no));
            okay.setText(getResources().getString(R.string.yes));

            desc.setText("Ödeme işleminizi iptal etmek istiyor musunuz?");
            cancel.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               dialog.dismiss();
                           }
                       });


            okay.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               dialog.dismiss();
                               closeView();
                           }
                       });

            dialog.show();
        }

    }

    @Override
    protected Context getActivityContext2() {
        return this;
    }
}
