/*
 * Supplies a fixed list of FrameLayout pages to a ViewPager, returning each page view itself as
 * its key object. instantiateItem attaches the view at a position and destroyItem detaches it, so
 * the same view instances are reused. Out-of-range positions give null with a debug log instead of
 * an exception.
 */
package com.lorrino.view;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

class CustomPagerAdapter extends PagerAdapter {

    private static final String TAG = "CustomPagerAdapter";

    private final List<FrameLayout> objects;

    CustomPagerAdapter(List<FrameLayout> objects) {
        this.objects = objects;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((FrameLayout) object);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    public FrameLayout getItemByPosition(int position) {
        // An empty list returns null before any indexing, so every position on a zero-page adapter
        // gives null.
        if (objects.isEmpty()) {
            return null;
        }

        // A position outside the list, such as 3 in a three-page list, is caught here and turned
        // into null.
        try {
            return objects.get(position);
        } catch (IndexOutOfBoundsException e) {
            Log.d(TAG, e.getMessage(), e);
            return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            FrameLayout view = objects.get(position);
            // A view that still has a parent is removed from this container first, because addView
            // throws for a child that is already attached.
            if (view.getParent() == null) {
                container.addView(view);
            } else {
                destroyItem(container, position, view);
                container.addView(view);
            }
            return view;
        } catch (IndexOutOfBoundsException e) {
            Log.d(TAG, e.getMessage(), e);
            return null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}
