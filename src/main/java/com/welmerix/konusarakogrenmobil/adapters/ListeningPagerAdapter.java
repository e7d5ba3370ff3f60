/*
 * Supplies one ListeningFragment per page of a ViewPager, passing each page the page count, its
 * position and its ListeningList entry. Before it builds a fragment, getItem sets the entry's two
 * visibility flags according to where the page sits.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.ListeningList;

import java.util.List;

import app.dashboard.view.ListeningFragment;

public class ListeningPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private int count;
    private List<ListeningList> listeninglist;

    /**
     * The page count comes from count, not from the list size, so the list must hold at least
     * count entries.
     */
    public ListeningPagerAdapter(FragmentManager fm, int count, List<ListeningList> result) {
        super(fm);
        this.count = count;
        this.listeninglist = result;
    }

    @Override
    public Fragment getItem(int position) {
        // For count 3, page 0 gets visible false and visible2 true, page 1 gets both true, and
        // page 2 gets visible true and visible2 false; with count 1 only this first branch runs.
        if(position == 0) {
            listeninglist.get(position).setVisible(false);
            listeninglist.get(position).setVisible2(true);
        } else if (position == count -1) {
            listeninglist.get(position).setVisible(true);
            listeninglist.get(position).setVisible2(false);
        }else {
            listeninglist.get(position).setVisible(true);
            listeninglist.get(position).setVisible2(true);
        }
        return ListeningFragment.newInstance(count, position,  listeninglist.get(position));
    }

    @Override
    public int getCount() {
        return count;
    }


}
