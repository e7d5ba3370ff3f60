/*
 * Binds the login and register buttons of WelcomeActivity to btn_go_to_login and
 * btn_go_to_register, failing with the quoted field name if either is missing; unbind leaves both
 * fields in place.
 */
package com.welmerix.m.konusarakogrenmobil.activity.welcome;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class WelcomeActivity_ViewBinding implements Unbinder {

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    target.buttonLogin = Utils.findRequiredViewAsType(source, R.id.btn_go_to_login, "field 'buttonLogin'",
        Button.class);
    target.buttonRegister = Utils.findRequiredViewAsType(source, R.id.btn_go_to_register, "field 'buttonRegister'",
        Button.class);
  }

  @Override
  public void unbind() {
  }
}
