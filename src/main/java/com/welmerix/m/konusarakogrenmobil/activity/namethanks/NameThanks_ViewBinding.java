/*
 * Wires the thanks screen's text field to the view found by id in the inflated layout.
 */
package com.welmerix.m.konusarakogrenmobil.activity.namethanks;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import static butterknife.internal.Utils.findRequiredViewAsType;

import com.welmerix.m.konusarakogrenmobil.R;

public class NameThanks_ViewBinding implements Unbinder {
  public NameThanks_ViewBinding(NameThanks target, View source) {
    // Throws if the id is missing or is not a TextView; the name form uses the same id.
    target.textViewThanksContent = findRequiredViewAsType(source, R.id.textview_tesekkurler_content, "field 'textViewThanksContent'", TextView.class);
  }

  /**
   * Unbinding leaves the field set.
   */
  @Override
  public void unbind() {
    // Nothing to release.
  }
}
