/*
 * Shows the market screen: a three-column grid of header categories above a scrolling list of
 * categories. onCreateView binds the views, then onViewCreated creates the presenter and asks it
 * to load categories; the presenter answers through showHeaderCategories and showCategories, which
 * keep the lists and attach adapters. Taps on list rows and on header tiles both end in
 * presenter.onCategoryClicked with a position in categoryList, so the two lists must already be
 * loaded before a tap. Loading and error display are handed to the host MainActivity.
 */
package com.welmerix.m.konusarakogrenmobil.activity.market.marketmain.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.konusarakogrenmobil.adapters.MarketCategoryAdapter;
import com.welmerix.konusarakogrenmobil.adapters.MarketHeaderAdapter;
import com.welmerix.m.konusarakogrenmobil.activity.giftshop.view.GiftShopActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketmain.CategoryList;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketmain.HeaderCategoryList;

import app.market.main.presenter.MarketMainPresenter;
import app.market.main.presenter.MarketMainPresenterImpl;

import java.util.List;

public class MarketMainFragment extends Fragment implements MarketMainView,
        MarketHeaderAdapter.OnHeaderClickListener,
        MarketCategoryAdapter.OnCategoryClickListener {
    /**
     * Set by ButterKnife.bind in onCreateView; null until then, so nothing may touch these two
     * views earlier.
     */
    ListView listViewMarketBottom;
    RecyclerView recyclerViewMarketTopSix;
    MarketMainPresenter presenter;
    /**
     * Both lists are kept so onHeaderClick can map a header title onto a position in categoryList.
     */
    List<CategoryList> categoryList;
    List<HeaderCategoryList> headerCategoryList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied to the root
        // view here.
        View view = inflater.inflate(R.layout.market_main_fragment, null);
        // Binding must happen before onViewCreated, which sets listeners on listViewMarketBottom.
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void showHeaderCategories(List<HeaderCategoryList> headerCategoryList) {
        this.headerCategoryList = headerCategoryList;

        // Three columns, so for example six header items fill two rows of three.
        recyclerViewMarketTopSix.setLayoutManager(new GridLayoutManager(getActivity(),3));

        recyclerViewMarketTopSix.setHasFixedSize(true);
        MarketHeaderAdapter marketHeaderAdapter = new MarketHeaderAdapter(getActivity(), headerCategoryList,presenter);
        // Header taps come back to onHeaderClick in this fragment.
        marketHeaderAdapter.setOnHeaderClickListener(this);
        recyclerViewMarketTopSix.setAdapter(marketHeaderAdapter);
    }

    @Override
    public void showCategories(List<CategoryList> categoryList) {
        this.categoryList = categoryList;
        MarketCategoryAdapter adapter = new MarketCategoryAdapter(getActivity(), categoryList);

        listViewMarketBottom.setAdapter(adapter);

    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public void navigateTo(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onCategoryClick(CategoryList item) {

        // Only category id 11 leads anywhere from this callback; any other id is ignored.
        if(item.getCategoryId() == 11){

            Intent intent = new Intent(getActivity(), GiftShopActivity.class);
            startActivity(intent);

        }
    }

    /**
     * The cast requires the host to be MainActivity, which owns the loading indicator.
     */
    @Override
    public void showLoading() {
        ((MainActivity)getActivity()).showLoading2();

    }


    @Override
    public void showConnectionError() {
        // getActivity is null once the fragment is detached, for example when a load finishes
        // after the user has left.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showErrorDialog();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Created after the views are bound, because the presenter's callbacks fill those views.
        presenter = new MarketMainPresenterImpl(this);
        presenter.loadCategories();

        // Lets the list scroll inside a scrolling parent: the parent is kept from stealing the
        // gesture from touch-down until touch-up.
        listViewMarketBottom.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow the parent to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_UP:
                        // Allow the parent to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(false);

                        break;
                }

                // Handle ListView touch events.
                v.onTouchEvent(event);
                // The event was already passed to the list by hand above, so returning true only
                // stops further dispatch; scrolling and row clicks still work.
                return true;
            }
        });


        listViewMarketBottom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // The row position is passed straight on; header taps use the same index space.
                presenter.onCategoryClicked(position);
            }
        });
    }

    @Override
    public void hideLoading() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).dismissLoading();

        }
    }

    @Override
    public void onHeaderClick(final int position) {

            // The tapped header's title becomes a search string matched against every category
            // title.
            String item = headerCategoryList.get(position).getTitle();

            for (CategoryList category: categoryList) {

                // A match is the title containing the header text as is, or its lower-cased form
                // containing it; for example header "games" matches a category "GAMES Pack". Every
                // matching category triggers its own onCategoryClicked, so two matches give two
                // calls.
                if (category.getTitle().contains(item) || category.getTitle().toLowerCase().contains(item)){
                    presenter.onCategoryClicked(categoryList.indexOf(category));
                }
            }


    }
}
