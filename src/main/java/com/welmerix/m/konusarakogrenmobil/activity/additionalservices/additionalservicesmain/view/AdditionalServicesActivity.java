/*
 * Lists the categories of additional services and opens the detail screen for the one tapped. As
 * in the detail screen, getLayoutId picks the normal or the no-connection layout from the current
 * connectivity and stores it in layoutId, which initViews checks first. With no connection,
 * initViews only registers a connectivity receiver and stops. Otherwise it reads the category id
 * from the intent, wires the back button and asks a new presenter for that category. Categories
 * arrive through showCategories into a RecyclerView, and a tap passes the clicked id on as the
 * detail screen's additionalProductId extra.
 */
package com.welmerix.m.konusarakogrenmobil.activity.additionalservices.additionalservicesmain.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.view.BaseActivity;
import app.additionalservices.main.presenter.AdditionalMainCategoryListener;
import app.additionalservices.main.presenter.AdditionalMainPresenter;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.additionalservices.additionalservicesdetail.view.AdditionalServicesDetailActivity;
import com.welmerix.konusarakogrenmobil.adapters.CategoryAdapter;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.additionalmainservice.Category;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AdditionalServicesActivity extends BaseActivity implements AdditionalServicesView, View.OnClickListener, CategoryAdapter.OnCategoryClickListener {

    /**
     * Assigned by AdditionalServicesActivity_ViewBinding from the main-services layout's ids.
     */
    RecyclerView recyclerViewAdditionalService;
    TextView textViewAdditionalHeader;
    TextView textViewAdditionalDescription;
    RoundedImageView imageViewBanner;

    int layoutId;
    ConnectionDetector connectionChecker;
    AdditionalMainCategoryListener presenter;
    BroadcastReceiver receiver;
    int categoryId;
    CategoryAdapter adapter;

    @Override
    public void showConnectionError() {
        super.showErrorDialog();
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        connectionChecker = new ConnectionDetector(this);
        if (connectionChecker.isConnected()) {
            layoutId = R.layout.activity_additional_main_services;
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
        // The early return keeps the rest of setup, which needs views from the main layout, from
        // running on the no-connection layout.
        if (layoutId == R.layout.no_connection) {
            registerConnectivityReceiver(layoutId);
            return;
        }

        // Defaults to 10 when the launching intent carries no category_id extra.
        categoryId = getIntent().getIntExtra("category_id", 10);

        findViewById(R.id.imageview_market_additional_detail_back).setOnClickListener(this);

        presenter = new AdditionalMainPresenter(this);
        presenter.onCategorySelected(categoryId);
    }

    @Override
    public void showProgress() {
        showLoading();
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
    public void showCategories(List<Category> categories) {
        // Each call replaces the layout manager and adapter, so a second result list fully
        // replaces the first one.
        recyclerViewAdditionalService.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CategoryAdapter(categories, this);
        adapter.setOnCategoryClickListener(this);
        recyclerViewAdditionalService.setAdapter(adapter);
    }

    @Override
    public void onCategoryClick(int id) {

        // The key must match the one AdditionalServicesDetailActivity reads in initViews and
        // onBuyClick. The value is the id the adapter passed for the tapped category.
        Intent intent = new Intent(this, AdditionalServicesDetailActivity.class);
        intent.putExtra( "additionalProductId", id);
        startActivity(intent);

    }
}
