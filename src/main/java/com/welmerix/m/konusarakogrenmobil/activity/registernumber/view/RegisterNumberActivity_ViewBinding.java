/*
 * Binds the registration activity's view fields by id from the inflated layout. The constructor
 * assigns each field through ButterKnife's findRequiredViewAsType, which throws if a view is
 * missing or has the wrong type, so the layout must contain every id listed. These assignments
 * have to finish before initViews touches the fields. unbind does nothing, so the activity keeps
 * its references after unbinding.
 */
package com.welmerix.m.konusarakogrenmobil.activity.registernumber.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class RegisterNumberActivity_ViewBinding implements Unbinder {
  public RegisterNumberActivity_ViewBinding(RegisterNumberActivity target, View source) {
    // The label string is only used in the exception message when the lookup fails.
    target.imgViewFlag = Utils.findRequiredViewAsType(source, R.id.img_view_flag, "field 'imgViewFlag'", ImageView.class);
    target.editTextPhoneNumber = Utils.findRequiredViewAsType(source, R.id.register_edit_text_phone_number, "field 'editTextPhoneNumber'", EditText.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.register_edit_text_email, "field 'editTextEmail'", EditText.class);
    target.textViewPrivacy = Utils.findRequiredViewAsType(source, R.id.text_view_privacy, "field 'textViewPrivacy'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.register_btn_register, "field 'btnRegister'", Button.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentview, "field 'contentView'", ConstraintLayout.class);
    target.text_view_header3 = Utils.findRequiredViewAsType(source, R.id.text_view_header3, "field 'text_view_header3'", TextView.class);
    target.textViewGoBack = Utils.findRequiredViewAsType(source, R.id.register_textview_go_back, "field 'textViewGoBack'", TextView.class);
    target.txtContactUs = Utils.findRequiredViewAsType(source, R.id.txtContactUs, "field 'txtContactUs'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
