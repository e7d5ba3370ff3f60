/*
 * Turns a list of image paths into one ImageSlideFragment per path, for a pager that saves
 * fragment state.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welmerix.m.konusarakogrenmobil.activity.giftdetails.fragment.ImageSlideFragment;

import java.util.List;

public class ImageSlidePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    
    List<String> imagePaths;

    public ImageSlidePagerAdapter(FragmentManager fm, List<String> paths){
        super(fm);
        imagePaths = paths;
    }

    @Override
    public Fragment getItem(int position) {
        return ImageSlideFragment.newInstance(imagePaths.get(position));
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 pages, so the pager never asks getItem for a position and
        // the list is never read.
        if(imagePaths!=null && !imagePaths.isEmpty())
            return imagePaths.size();
        else return 0;
    }
}
