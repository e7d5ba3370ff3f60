/*
 * Shows the detail screen for one additional service: a header, a banner image and a list of
 * products the user can buy. Results reach the screen through the AdditionalServicesDetailView
 * callbacks it implements. getLayoutId checks connectivity, picks either the detail layout or a
 * no-connection layout, and stores that choice in layoutId. initViews branches on that stored
 * choice, so getLayoutId must run first. On the detail layout, initViews creates the presenter and
 * asks it for the product id passed in the launching intent. A buy tap in the adapter comes back
 * through onBuyClick to the same presenter, and openBillingPage and showInfoDialog are the
 * callbacks for what follows.
 */
package com.welmerix.m.konusarakogrenmobil.activity.additionalservices.additionalservicesdetail.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.base.view.BaseActivity;
import app.additionalservices.detail.presenter.AdditionalDetailListener;
import app.additionalservices.detail.presenter.AdditionalDetailPresenter;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.billingwebview.view.BillingActivity;
import com.welmerix.konusarakogrenmobil.adapters.AdditionalServicesAdapter;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.additionaldetailservice.AdditionalProductList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdditionalServicesDetailActivity extends BaseActivity implements AdditionalServicesDetailView, View.OnClickListener, AdditionalServicesAdapter.OnBuyClickListener {
    /**
     * These three views are assigned by AdditionalServicesDetailActivity_ViewBinding, which
     * requires each id to be present in the root view it is given.
     */
    TextView textview_additional_header;
    RecyclerView recyclerViewProducts;
    RoundedImageView bannerImage;

    /**
     * Written in getLayoutId and read in initViews to decide which setup branch runs.
     */
    int layoutId;
    ConnectionDetector connectionChecker;
    /**
     * Created only when the detail layout is shown, and onBuyClick calls it directly.
     */
    AdditionalDetailListener presenter;
    BroadcastReceiver receiver;
    AdditionalServicesAdapter adapter;

    @Override
    public void showHeaderAndBanner(String title, String bannerImageUrl, String description) {
        textview_additional_header.setText(title);

        // A null or empty URL skips the network load and shows the bundled default image. A URL
        // that fails to load also ends on that same image through error().
        if (bannerImageUrl != null && !bannerImageUrl.equalsIgnoreCase("")) {
            Picasso.get()
                    .load(bannerImageUrl)
                    .error(R.mipmap.default_image)
                    .into(bannerImage);
        }
        else {
            Picasso.get()
                    .load(R.mipmap.default_image)
                    .into(bannerImage);
        }
    }

    @Override
    public void showInfoDialog(String info, boolean closeActivity) {

        // bu dialog işlem bilgi mesajlarını iletmek için kullanılıyor
        final Dialog dialog = new Dialog(AdditionalServicesDetailActivity.this);
        // The dialog has no title bar and a transparent window background, so only the info_dialog
        // layout is drawn. It is also not cancelable, so the continue button is the only way to
        // close it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.info_dialog);
        dialog.setCancelable(false);

        TextView text = dialog.findViewById(R.id.textview_info_content);
        Button btnContinue = dialog.findViewById(R.id.btn_continue);
        text.setText(info);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // When closeActivity is true, the screen closes together with the dialog.
                // Otherwise the user stays on the product list.
                if (closeActivity) {
                    finish();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void openBillingPage(String orderNumber) {
        // open payment page and send order number to there..
        Intent intent = new Intent(this, BillingActivity.class);
        intent.putExtra("from_page",3 );
        intent.putExtra("order_number", orderNumber);
        startActivity(intent);
        // Clears any loading indicator that showProgress raised, once the billing screen has been
        // launched.
        dismissLoading();
    }


    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        // Connectivity is checked once, at the moment the layout is chosen. A connection that
        // returns later does not change layoutId.
        connectionChecker = new ConnectionDetector(this);
        if (connectionChecker.isConnected()) {
            layoutId = R.layout.activity_additional_detail_services;
        }
        else {
            layoutId = R.layout.no_connection;
        }
        return layoutId;
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    protected void initViews() {

        // The back button and the presenter setup belong to the detail layout only. On the
        // no-connection layout, a connectivity receiver is registered instead.
        if (layoutId == R.layout.activity_additional_detail_services) {

            findViewById(R.id.imageview_market_additional_detail_back).setOnClickListener(this);

            ViewPager viewPager = findViewById(R.id.viewpager_market_detail_comments);

            presenter = new AdditionalDetailPresenter(this);

            // The presenter receives -1 when the intent carries no additionalProductId extra.
            presenter.selectCategory(getIntent().getIntExtra("additionalProductId", -1));

        }
        else {
            registerConnectivityReceiver(layoutId);
        }
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProducts(List<AdditionalProductList> products) {
        // Each call installs a fresh layout manager and adapter, replacing any earlier list. The
        // activity registers itself as the adapter's buy listener.
        recyclerViewProducts.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdditionalServicesAdapter(products, this);
        adapter.setBuyListener(this);
        recyclerViewProducts.setAdapter(adapter);
    }

    @Override
    public void setViewVisibility(int id, int visibility) {
        // The id must exist in the current layout. Otherwise findViewById returns null and
        // setVisibility throws a NullPointerException.
        findViewById(id).setVisibility(visibility);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imageview_market_additional_detail_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onBuyClick(int productPosition) {
        // The product id is read again from the launching intent and paired with the tapped row
        // position for the presenter's order call.
        presenter.orderProduct(getIntent().getIntExtra("additionalProductId", 0),  productPosition);
    }

    @Override
    public void showConnectionError() {
        showErrorDialog();
    }
}
