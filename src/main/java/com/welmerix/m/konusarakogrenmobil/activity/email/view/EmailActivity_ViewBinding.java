/*
 * Looks up the email field and register button in a root view by id and assigns them to the
 * activity's package-private fields; unbind does nothing.
 */
package com.welmerix.m.konusarakogrenmobil.activity.email.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class EmailActivity_ViewBinding implements Unbinder {
  public EmailActivity_ViewBinding(EmailActivity target, View source) {
    // Throws when either id is missing from source or names a view of another type.
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.edit_text_email, "field 'editTextEmail'", EditText.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.email_btn_register, "field 'btnRegister'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
