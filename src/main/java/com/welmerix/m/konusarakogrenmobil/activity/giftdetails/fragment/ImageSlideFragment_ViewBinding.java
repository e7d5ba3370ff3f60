/*
 * Assigns ImageSlideFragment's mImage from the view with id image inside the inflated layout;
 * unbind leaves that reference in place.
 */
package com.welmerix.m.konusarakogrenmobil.activity.giftdetails.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class ImageSlideFragment_ViewBinding implements Unbinder {
  public ImageSlideFragment_ViewBinding(ImageSlideFragment target, View source) {
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
