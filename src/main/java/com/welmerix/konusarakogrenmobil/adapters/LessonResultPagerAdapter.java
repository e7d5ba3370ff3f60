/*
 * Backs a tabbed pager that shows a lesson result's comments and suggestions. Callers register
 * each tab with addTab, which appends the fragment and its TabType to two parallel lists, so index
 * i of both lists describes the same page. getItem fills a Bundle from the stored
 * DailySpeakingResponseModel according to the tab's type, sets it as the fragment's arguments and
 * returns that same fragment instance. getPageTitle takes the tab title from the TabType's
 * toString.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking.DailySpeakingResponseModel;

import java.util.ArrayList;

public class LessonResultPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> fragments;
    private DailySpeakingResponseModel response;

    private ArrayList<TabType> tabTypes;

    public LessonResultPagerAdapter(FragmentManager fragmentManager, DailySpeakingResponseModel response) {
        super(fragmentManager);
        fragments = new ArrayList<>();
        tabTypes = new ArrayList<>();

        this.response = response;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        Gson gson;

        // COMMENTS puts remark, strongpoints and weakpoints only when the remark is non-null.
        // SUGGESTIONS puts example and repeat only when the example is non-null. Otherwise the
        // fragment gets an empty Bundle, which replaces any earlier arguments.
        switch (tabTypes.get(position)) {
            case COMMENTS:
                if(response.getLessonResult().getRemark() != null) {
                    args.putString("remark", response.getLessonResult().getRemark());
                    args.putString("strongpoints", response.getLessonResult().getStrongPoints());
                    args.putString("weakpoints", response.getLessonResult().getWeakPoints());
                }
                break;
            case SUGGESTIONS:
                if(response.getLessonResult().getExample() != null) {
                    gson = new Gson();
                    // Gson turns the example object into a JSON string, so the fragment receives
                    // it as text under the example key.
                    args.putString("example", gson.toJson(response.getLessonResult().getExample()));
                    args.putString("repeat", response.getLessonResult().getRepeat());
                }
                break;
            default:
                break;
        }

        fragments.get(position).setArguments(args);

        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The tab count equals the number of addTab calls. Adding tabs after the adapter is
        // attached to a pager needs notifyDataSetChanged before the new tabs appear.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTypes.get(position).toString();
    }

    public void addTab(Fragment fragment, TabType tabType){
        this.fragments.add(fragment);
        this.tabTypes.add(tabType);
    }

    /**
     * Each constant overrides toString to supply its tab title.
     */
    enum TabType {
        COMMENTS {
            @NonNull
            @Override
            public String toString() {
                return "Derse Ait Yorumlar";
            }
        },

        SUGGESTIONS {
            @NonNull
            @Override
            public String toString() {
                return "Derse Ait Öneriler";
            }
        }
    }

}
