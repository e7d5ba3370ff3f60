/*
 * Wires the name form's six view fields to views found by id in the inflated layout.
 */
package com.welmerix.m.konusarakogrenmobil.activity.name.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;

import static butterknife.internal.Utils.findRequiredViewAsType;

import com.welmerix.m.konusarakogrenmobil.R;

public class NameActivity_ViewBinding implements Unbinder {
  /**
   * Each lookup throws if its id is missing or has another type, so the source view must contain
   * all six ids.
   */
  public NameActivity_ViewBinding(NameActivity target, View source) {
    target.editTextName = findRequiredViewAsType(source, R.id.edittext_name, "field 'editTextName'", EditText.class);
    target.editTextSurname = findRequiredViewAsType(source, R.id.edittext_surname, "field 'editTextSurname'", EditText.class);
    // The same id is used by the thanks screen for its text.
    target.thanksContent = findRequiredViewAsType(source, R.id.textview_tesekkurler_content, "field 'thanksContent'", TextView.class);
    target.btnName = findRequiredViewAsType(source, R.id.btn_name, "field 'btnName'", Button.class);
    // This image is hidden and shown by NameActivity's keyboard check.
    target.imageview_tesekkurler_tik = findRequiredViewAsType(source, R.id.imageview_tesekkurler_tik, "field 'imageview_tesekkurler_tik'", AppCompatImageView.class);
    target.contentview = findRequiredViewAsType(source, R.id.contentview, "field 'contentview'", PercentRelativeLayout.class);
  }

  /**
   * Unbinding leaves every field set.
   */
  @Override
  public void unbind() {
    // Nothing to release.
  }
}
