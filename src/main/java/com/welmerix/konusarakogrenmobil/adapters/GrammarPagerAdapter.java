/*
 * Pages a list of grammar entries through GrammarDetailFragment, and each page takes half the
 * pager's width. Before it builds a page, it sets both visibility flags on that entry: off for the
 * first and last positions, on for every page in between.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dashboard.view.GrammarDetailFragment;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.GrammerList;

import java.util.List;

public class GrammarPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    /**
     * Passed in separately from the list; getItem indexes grammarList by position, so it must not
     * exceed the list's size.
     */
    private int pageCount;
    private List<GrammerList> grammarList;

    public GrammarPagerAdapter(FragmentManager fm, int pageCount, List<GrammerList> grammarList){
        super(fm);
        this.pageCount = pageCount;
        this.grammarList = grammarList;
    }

    @Override
    public Fragment getItem(int position) {
        // Example with pageCount 5: positions 0 and 4 get false, and 1 to 3 get true. With
        // pageCount 1, position 0 takes this branch.
        if(position==0){
            // The flags are written onto the list element itself, so the caller's list sees the
            // change too.
            grammarList.get(position).setVisible(false);
            grammarList.get(position).setVisible2(false);
        }
        else if(position==pageCount - 1){
            grammarList.get(position).setVisible(false);
            grammarList.get(position).setVisible2(false);
        }
        else{
            grammarList.get(position).setVisible(true);
            grammarList.get(position).setVisible2(true);
        }

        return GrammarDetailFragment.newInstance(pageCount,position,grammarList.get(position));
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public float getPageWidth(int position) {
        // Returning 0.5 for every position makes each page take half the width, so two pages sit
        // side by side.
        return 0.5f;
    }
}
