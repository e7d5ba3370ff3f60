/*
 * Looks up the login screen's seven widgets in a root view by resource id and stores them in
 * LoginActivity's fields, checking each against the widget class it is expected to be.
 */
package com.welmerix.m.konusarakogrenmobil.activity.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.welmerix.m.konusarakogrenmobil.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup is required: an id missing from view, or a widget of another class, makes
     * findRequiredViewAsType throw, and the quoted field name goes into its message. The fields
     * are assigned directly, so LoginActivity must keep them non-private.
     */
    public LoginActivity_ViewBinding(LoginActivity loginActivity, View view) {
        loginActivity.textViewForgotPassword = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.login_text_view_forgot_password, "field 'textViewForgotPassword'", TextView.class);
        loginActivity.editEmailText = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edittext_login_email, "field 'editEmailText'", EditText.class);
        loginActivity.editTextPassword = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edittext_login_password, "field 'editTextPassword'", EditText.class);
        loginActivity.btnLogin = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btn_login_login, "field 'btnLogin'", Button.class);
        loginActivity.imgViewFlag = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.imageview_login_flag, "field 'imgViewFlag'", ImageView.class);
        loginActivity.textViewGoBack = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.login_textview_go_back, "field 'textViewGoBack'", TextView.class);
        loginActivity.txtContactUs = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtContactUs, "field 'txtContactUs'", TextView.class);
    }

  /**
   * unbind does nothing, so the activity's fields keep their view references after it is called.
   */
  @Override
  public void unbind() {
  }
}
