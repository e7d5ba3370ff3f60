/*
 * Fills ForgotPasswordActivity's five view fields by looking up each resource id in the given root
 * view through ButterKnife's Utils, which reports the quoted field name if a view is absent or of
 * the wrong type.
 */
package com.welmerix.m.konusarakogrenmobil.activity.forgotpassword.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.edittext_forgot_password_phone_number, "field 'editTextEmail'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_forgot_password_login, "field 'btnLogin'", Button.class);
    target.imgViewFlag = Utils.findRequiredViewAsType(source, R.id.imageview_forgot_password_flag, "field 'imgViewFlag'", ImageView.class);
    target.textViewGoBack = Utils.findRequiredViewAsType(source, R.id.forgot_textview_go_back, "field 'textViewGoBack'", TextView.class);
    target.textViewForgotPasswordDesc = Utils.findRequiredViewAsType(source, R.id.textview_forgot_password_desc, "field 'textViewForgotPasswordDesc'", TextView.class);
  }

  /**
   * Nothing is cleared here, so the activity keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
