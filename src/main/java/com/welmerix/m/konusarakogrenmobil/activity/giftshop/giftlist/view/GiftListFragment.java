/*
 * Shows one category's gifts in a two-column grid and opens the detail screen for the tapped gift.
 * onCreateView binds the views, builds the presenter and adapter, and then asks the presenter to
 * load the category named in the arguments. Results come back through the GiftListView callbacks.
 * A tap serializes the gift to JSON for GiftDetailsActivity.
 */
package com.welmerix.m.konusarakogrenmobil.activity.giftshop.giftlist.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.konusarakogrenmobil.adapters.GiftsListAdapter;
import com.welmerix.m.konusarakogrenmobil.activity.giftdetails.view.GiftDetailsActivity;
import com.welmerix.m.konusarakogrenmobil.activity.giftshop.view.GiftShopActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model.ProductList;

import gift.list.presenter.GiftListPresenter;
import gift.list.presenter.GiftListPresenterImpl;

import java.util.List;

public class GiftListFragment extends Fragment implements GiftListView,GiftsListAdapter.OnGiftClickListener {
    GiftListPresenter presenter;
    GiftsListAdapter adapter;
    TextView mNoGifts;
    RecyclerView mGiftList;
    private String categoryTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_gift_list,container,false);
        // Binding must come before setupRecyclerView, which uses mGiftList.
        ButterKnife.bind(this,view);

        setupRecyclerView();
        Bundle fragmentArguments=getArguments();
        // Without arguments the grid stays empty and no load starts.
        if(fragmentArguments==null){
            return view;
        }
        // getInt falls back to 0 when category_id is missing.
        int categoryId=getArguments().getInt("category_id");
        presenter.loadGiftList(categoryId,this);
        categoryTitle=getArguments().getString("category_title");
        return view;
    }

    @Override
    public void showGifts(List<ProductList> gifts) {
       // The category title stored in onCreateView is passed to the adapter along with the list.
       adapter.setGifts(gifts,categoryTitle);
       Log.d("123333","setGiftList: "+gifts.toString());
    }

    private void setupRecyclerView() {
        presenter=new GiftListPresenterImpl();
        adapter=new GiftsListAdapter();
        adapter.setOnGiftClickListener(this);
        mGiftList.setLayoutManager(new GridLayoutManager(getContext(),2));
        mGiftList.setHasFixedSize(true);
        mGiftList.setAdapter(adapter);
    }

    @Override
    public void hideLoading() {
        // The fragment may be detached when the presenter responds, so a null activity skips the
        // call; otherwise the host is cast to GiftShopActivity.
        if(getActivity()==null){
            return;
        }
        ((GiftShopActivity)getActivity()).dismissLoading();
    }

    @Override
    public void showLoading() {
        if(getActivity()==null){
            return;
        }
        ((GiftShopActivity)getActivity()).showLoading2();
    }

    @Override
    public void showNoGifts() {
        mNoGifts.setVisibility(View.VISIBLE);
        mGiftList.setVisibility(View.GONE);
    }

    @Override
    public void onGiftClick(ProductList gift) {
        Intent detailIntent=new Intent(getContext(),GiftDetailsActivity.class);
        String giftObject=new Gson().toJson(gift);
        // The JSON goes under "Gift", the key GiftDetailsActivity.initViews reads back into a
        // ProductList.
        detailIntent.putExtra("Gift",giftObject);
        startActivity(detailIntent);
    }
}
