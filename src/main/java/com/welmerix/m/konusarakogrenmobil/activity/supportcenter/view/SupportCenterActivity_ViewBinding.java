/*
 * Fills the list, back button and title fields of SupportCenterActivity by id from the given root
 * view. Utils.findRequiredViewAsType throws if any of these views is missing or has the wrong
 * type. unbind is empty and leaves the references in place.
 */
package com.welmerix.m.konusarakogrenmobil.activity.supportcenter.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class SupportCenterActivity_ViewBinding implements Unbinder {
  public SupportCenterActivity_ViewBinding(SupportCenterActivity target, View source) {
    target.mSupportSectionsList = Utils.findRequiredViewAsType(source, R.id.support_center_sections, "field 'mSupportSectionsList'", RecyclerView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
