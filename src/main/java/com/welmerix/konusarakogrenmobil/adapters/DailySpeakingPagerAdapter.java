/*
 * Feeds a pager with one daily speaking lesson. Callers register fragments with titles through
 * addFragment, and getItem compares each page title with three fixed titles to choose what goes
 * into that fragment's arguments. For a matched title it stores either the description text or the
 * raw content from the response model, then returns that same registered fragment.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.study.fragments.WordsFragment;

import com.google.gson.Gson;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking.DailySpeakingResponseModel;

import java.util.ArrayList;

//Daily Speaking Study List Items inserted into adapter
public class DailySpeakingPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

  /**
   * Kept parallel to pageTitles: addFragment appends to both together, so index i in one matches
   * index i in the other, and getCount can rely on this list's size alone.
   */
  private ArrayList<Fragment> fragments = new ArrayList<>();
  private ArrayList<String> pageTitles = new ArrayList<>();
  private DailySpeakingResponseModel dailySpeaking;

  public DailySpeakingPagerAdapter(FragmentManager fm, DailySpeakingResponseModel dailySpeaking) {
    super(fm);
    this.dailySpeaking = dailySpeaking;
  }

  @Override
  public Fragment getItem(int position) {
    // A fresh Bundle is built on each call and replaces the fragment's arguments wholesale, so
    // keys from an earlier call never linger.
    Bundle args = new Bundle();
    // Here There are Questions
    if (pageTitles.get(position).equalsIgnoreCase("Bölüm Soruları")) {
      // The description wins over the raw questions, and empty strings count as missing. If both
      // are null or empty, the fragment still receives an empty Bundle.
      if (dailySpeaking.getQuestionsDesc() != null && !dailySpeaking.getQuestionsDesc().equalsIgnoreCase(""))
        args.putString("questions_desc", dailySpeaking.getQuestionsDesc());
      else if (dailySpeaking.getQuestions() != null && !dailySpeaking.getQuestions().equalsIgnoreCase(""))
        args.putString("questions", dailySpeaking.getQuestions());
      fragments.get(position).setArguments(args);
      return fragments.get(position);
      // Here There are Sentence Structures
    } else if (pageTitles.get(position).equalsIgnoreCase("Cümle Kalıpları")) {
      if (dailySpeaking.getSentenceStructureDesc() != null && !dailySpeaking.getSentenceStructureDesc().equalsIgnoreCase(""))
        args.putString("structures_desc", dailySpeaking.getSentenceStructureDesc());
      else if (dailySpeaking.getSentenceStructure() != null && !dailySpeaking.getSentenceStructure().equalsIgnoreCase(""))
        args.putString("structures", dailySpeaking.getSentenceStructure());
      fragments.get(position).setArguments(args);
      return fragments.get(position);
      // Here There are Words
    } else if (pageTitles.get(position).equalsIgnoreCase("Kelimeler")) {
      // Unlike the other two pages, words_desc is taken whenever it is non-null, even if empty;
      // otherwise the words object is serialized to JSON with Gson. If getWords() is null, no
      // arguments are set at all.
      if (dailySpeaking.getWords() != null) {
        if (dailySpeaking.getWordsDesc() != null)
          args.putString("words_desc", dailySpeaking.getWordsDesc());
        else if (dailySpeaking.getWords() != null) {
          String json = new Gson().toJson(dailySpeaking.getWords());
          args.putString("words", json);
        }
        fragments.get(position).setArguments(args);
      }
      return fragments.get(position);
    }
    // A title matching none of the three yields a new WordsFragment with no arguments instead of
    // the registered fragment.
    return new WordsFragment();
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return pageTitles.get(position);
  }

  /**
   * Must be called before the pager asks for items, since getCount and getPageTitle read these
   * lists directly.
   */
  public void addFragment(Fragment fragment, String title) {
    fragments.add(fragment);
    pageTitles.add(title);
  }
}
