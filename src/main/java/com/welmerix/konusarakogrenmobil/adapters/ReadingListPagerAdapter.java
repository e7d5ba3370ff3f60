/*
 * Pages through reading lists with one ReadingFragment per position, after setting two visibility
 * flags on that position's ReadingList.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dashboard.view.ReadingFragment;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.ReadingList;

import java.util.List;

public class ReadingListPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

  /**
   * pageCount drives getCount, so readingLists needs at least that many entries.
   */
  private int pageCount;
  private List<ReadingList> readingLists;

  public ReadingListPagerAdapter(FragmentManager fm, int pageCount, List<ReadingList> readingLists) {
    super(fm);
    this.pageCount = pageCount;
    this.readingLists = readingLists;
  }

  // The first page clears the first flag, the last page clears the second one
  @Override
  public Fragment getItem(int position) {
    // With pageCount 3, page 0 gets (false, true), page 1 gets (true, true) and page 2 gets (true,
    // false). With a single page, only the position 0 branch runs.
    if (position == 0) {
      readingLists.get(position).setVisible(false);
      readingLists.get(position).setVisible2(true);
    } else if (position == pageCount - 1) {
      readingLists.get(position).setVisible(true);
      readingLists.get(position).setVisible2(false);
    } else {
      readingLists.get(position).setVisible(true);
      readingLists.get(position).setVisible2(true);
    }
    return ReadingFragment.newInstance(pageCount, position, readingLists.get(position));
  }

  @Override
  public int getCount() {
    return pageCount;
  }
}
