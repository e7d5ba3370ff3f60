/*
 * Supplies the pages of a tabbed pager of daily-speaking sections. Each page is paired with a
 * section tag that picks its title and which fields of the response model go into its arguments.
 * Callers register pages with addFragment, which appends to two parallel lists in step, and
 * getCount and getPageTitle read those lists by position. When the pager asks for a page, getItem
 * builds a Bundle from the model for that page's section, sets it on the stored fragment, and
 * returns that same stored instance instead of creating a new one.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking.DailySpeakingResponseModel;

import java.util.ArrayList;

public class DailySpeakingSectionsPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    /**
     * Parallel to sections: index n in both lists describes the same page, so the two lists grow
     * together only through addFragment.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<SpeakingSection> sections = new ArrayList<>();
    /**
     * Response model read again on every getItem call, so its current values decide each page's
     * arguments.
     */
    private DailySpeakingResponseModel dailySpeaking;

    /**
     * Each constant's toString is the tab title that getPageTitle returns.
     */
    enum SpeakingSection {
        KITAP {
            @Override public String toString() {
                return "Kitap";
            }
        }, SUNUM {
            @Override public String toString() {
                return "Sunum";
            }
        }, PRATIK {
            @Override public String toString() {
                return "Pratik";
            }
        }, VIDEO {
            @Override public String toString() {
                return "Ders Videosu";
            }
        }
    }

    public DailySpeakingSectionsPagerAdapter(FragmentManager fm,
        DailySpeakingResponseModel dailySpeaking) {
        super(fm);
        this.dailySpeaking = dailySpeaking;
    }

    @Override
    public Fragment getItem(int position) {

        Bundle args = new Bundle();

        // A section whose image or video string is null or empty adds no key, so its fragment
        // receives an empty Bundle.
        switch (sections.get(position)) {

            case KITAP:
                if (dailySpeaking.getBooks().getGeneral().getBookImage() != null
                    && !dailySpeaking.getBooks().getGeneral().getBookImage().equalsIgnoreCase("")) {
                    args.putString("dialogimage",
                        dailySpeaking.getBooks().getGeneral().getBookImage());
                }
                break;
            case SUNUM:
                if (dailySpeaking.getBooks().getGrammar().getBookImage() != null
                    && !dailySpeaking.getBooks()
                    .getGrammar()
                    .getBookImage()
                    .equalsIgnoreCase("")) {
                    args.putString("presentationimage",
                        dailySpeaking.getBooks().getGrammar().getBookImage());
                }
                break;
            case PRATIK:
                if (dailySpeaking.getBooks().getExercises().getBookImage() != null && !dailySpeaking
                    .getBooks()
                    .getExercises()
                    .getBookImage()
                    .equalsIgnoreCase("")) {
                    args.putString("exercisesimage",
                        dailySpeaking.getBooks().getExercises().getBookImage());
                }
                break;
            case VIDEO:
                if (dailySpeaking.getVideo() != null && !dailySpeaking.getVideo()
                    .equalsIgnoreCase(
                        "")) {
                    args.putString("video", dailySpeaking.getVideo());
                }
                if (!dailySpeaking.getVideoImage().equalsIgnoreCase("")) {
                    args.putString("video_image", dailySpeaking.getVideoImage());
                }
                break;
                default:
                    break;
        }

        // Arguments are rebuilt and attached to the stored fragment each time the pager requests
        // this position.
        fragments.get(position).setArguments(args);

        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return sections.get(position).toString();
    }

    /**
     * Appending both values in one call keeps the two lists the same length, which getItem and
     * getPageTitle rely on.
     */
    public void addFragment(Fragment frag, SpeakingSection tag) {
        fragments.add(frag);
        sections.add(tag);
    }
}
