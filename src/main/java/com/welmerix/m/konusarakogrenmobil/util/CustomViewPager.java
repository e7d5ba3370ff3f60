package com.welmerix.m.konusarakogrenmobil.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that can take its adapter before it is attached (inside a list row): the adapter is
 * then set once the pager is attached, when its fragments can find their container.
 */
public class CustomViewPager extends ViewPager {

    private PagerAdapter deferredAdapter;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDeferredAdapter(PagerAdapter adapter) {
        if (isAttachedToWindow()) {
            deferredAdapter = null;
            setAdapter(adapter);
        } else {
            deferredAdapter = adapter;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (deferredAdapter != null) {
            PagerAdapter adapter = deferredAdapter;
            deferredAdapter = null;
            setAdapter(adapter);
        }
    }
}
