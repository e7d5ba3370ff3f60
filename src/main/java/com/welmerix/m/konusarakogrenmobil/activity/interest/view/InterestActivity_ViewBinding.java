/*
 * Binds the submit button into InterestActivity, while the interest list is looked up in
 * showInterests instead. A missing or wrongly typed btn_go_to_register_thanks view makes the
 * binding fail.
 */
package com.welmerix.m.konusarakogrenmobil.activity.interest.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.welmerix.m.konusarakogrenmobil.R;

public class InterestActivity_ViewBinding implements Unbinder {
  public InterestActivity_ViewBinding(InterestActivity target, View source) {
    target.btnGoToRegisterThanks = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_go_to_register_thanks, "field 'btnGoToRegisterThanks'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
