/*
 * Shows a tabbed gift shop. When the device is online it asks a category presenter for the
 * categories, turns each one into a tab and swaps in a GiftListFragment for the selected category.
 * getLayoutId checks connectivity and stores the chosen layout in layoutId. initViews depends on
 * that value and on the bound view fields, and it acts only for the online layout. Tab selection
 * reads categories from the presenter by tab position, so the tab order must match the presenter's
 * list.
 */
package com.welmerix.m.konusarakogrenmobil.activity.giftshop.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.giftshop.giftlist.view.GiftListFragment;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model.CategoryList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.base.view.BaseActivity;
import gift.shop.category.presenter.GiftShopCategoryPresenter;
import gift.shop.category.presenter.GiftShopCategoryPresenterImpl;

import java.util.List;

public class GiftShopActivity extends BaseActivity implements GiftShopView,View.OnClickListener{

    TabLayout tabGifts;
    ImageView giftShopBack;
    GiftShopCategoryPresenter presenter;
    /**
     * Layout resource chosen by the latest getLayoutId call. initViews compares it with
     * activity_gift_shop to decide whether the online views exist.
     */
    private int layoutId;



    @Override
    public void showConnectionError() {
        showErrorDialog();

    }

    @Override
    protected int getLayoutId() {

        // The layout is chosen from connectivity at the moment of the call. initViews wires the
        // bound views only when the last call returned activity_gift_shop.
        ConnectionDetector connectionDetector=new ConnectionDetector(getActivityContext2());

        if (connectionDetector.isConnected()){
            return layoutId=R.layout.activity_gift_shop;
        }
        else {
            return layoutId=R.layout.no_connection;
        }
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    protected void initViews() {
            if (layoutId==R.layout.activity_gift_shop){

                giftShopBack.setOnClickListener(this);

                presenter = new GiftShopCategoryPresenterImpl(GiftShopActivity.this);
                Log.d("tester", "cat id:" + getIntent().getIntExtra("category_id", 12));
                // The category id comes from the launching intent's category_id extra, or 12 when
                // that extra is absent. The presenter reports back through the GiftShopView
                // callbacks.
                presenter.loadCategories(getIntent().getIntExtra("category_id", 12));
            }
    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void showCategories(final List<CategoryList> categoryList) {

        // One tab per category, in list order, so tab position i maps to category i.
        for (int i=0;i<categoryList.size();i++){
            tabGifts.addTab(tabGifts.newTab().setText(categoryList.get(i).getTitle()));
        }
        // Each tab gets an inflated TextView as its custom view. The selection listener casts
        // getCustomView to TextView, so the inflated layout must have a TextView root.
        for (int i = 0; i < tabGifts.getTabCount(); i++) {
            TextView tab = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_textview_today_lesson_content, null);
            tabGifts.getTabAt(i).setCustomView(tab);
        }

        // The first tab is highlighted and its list is loaded directly here, because the listener
        // is attached only afterwards and no selection event fires for it. This step needs at
        // least one category: with an empty list getTabAt(0) returns null.
        TextView textView= (TextView) tabGifts.getTabAt(0).getCustomView();
        textView.setTextColor(getResources().getColor(R.color.white));

        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        Fragment giftListFragement=new GiftListFragment();
        Bundle b2=new Bundle();
        b2.putInt("category_id",categoryList.get(0).getId());
        b2.putString("category_title",categoryList.get(0).getTitle());
        giftListFragement.setArguments(b2);
        // replace removes whatever gift list is already in the container, so only one
        // GiftListFragment is shown at a time.
        transaction.replace(R.id.linearlayout_gift_fragment,giftListFragement);
        transaction.commit();



        // onTabUnselected paints the tab text black. onTabSelected paints it white and loads the gift list
        // for that tab's category.
        tabGifts.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                TextView textView= (TextView) tab.getCustomView();
                textView.setTextColor(getResources().getColor(R.color.black));
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                TextView textView= (TextView) tab.getCustomView();
                textView.setTextColor(getResources().getColor(R.color.white));

                // Show the gift list of the category whose tab was selected
                FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
                Fragment giftListFragement=new GiftListFragment();
                Bundle b2=new Bundle();
                // Category data is read from presenter.getCategories() by tab position. This
                // relies on that list having the same order in which showCategories added the
                // tabs.
                b2.putInt("category_id",presenter.getCategories().get(tab.getPosition()).getId());
                b2.putString("category_title",presenter.getCategories().get(tab.getPosition()).getTitle());
                giftListFragement.setArguments(b2);
                transaction.replace(R.id.linearlayout_gift_fragment,giftListFragement);
                transaction.commit();
            }
        });
    }


    @Override
    public void onClick(View v) {
        onBackPressed();
        finish();
    }

    @Override
    protected Context getActivityContext2() {
        return this;
    }
}
