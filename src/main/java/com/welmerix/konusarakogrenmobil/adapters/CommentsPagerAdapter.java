/*
 * Pages through comments with a FragmentPagerAdapter, creating a CommentDetailFragment for each
 * position from the matching CommentList entry. Before each fragment is created, getItem sets the
 * entry's visible and visible2 flags from where the page sits. This changes the shared list items
 * in place.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.CommentList;

import app.dashboard.view.CommentDetailFragment;

import java.util.List;

public class CommentsPagerAdapter extends FragmentPagerAdapter {
    private int pageCount;
    private List<CommentList> comments;

    public CommentsPagerAdapter(FragmentManager fragmentManager, int pageCount, List<CommentList> commentList) {
        super(fragmentManager);
        this.pageCount = pageCount;
        this.comments = commentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Example with pageCount 3: page 0 gets visible false and visible2 true, page 1 gets true
        // and true, and page 2 gets true and false. With pageCount 1, page 0 gets false and false,
        // because it is both first and last.
        if(position == 0){
            comments.get(position).setVisible(false);
            comments.get(position).setVisible2(position != pageCount-1);
        }else if(position == pageCount-1){
            comments.get(position).setVisible(true);
            comments.get(position).setVisible2(false);
        }else{
            comments.get(position).setVisible(true);
            comments.get(position).setVisible2(true);
        }
        // comments must hold at least pageCount entries, or get throws IndexOutOfBoundsException.
        return CommentDetailFragment.newInstance(pageCount, position, comments.get(position));
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
