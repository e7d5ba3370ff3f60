/*
 * Fills the confirm-code activity's view fields by looking each view up in a root view by resource
 * id; unbind does nothing, so the fields stay set.
 */
package com.welmerix.m.konusarakogrenmobil.activity.confirmcode.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class ConfirmCodeActivity_ViewBinding implements Unbinder {
  public ConfirmCodeActivity_ViewBinding(ConfirmCodeActivity target, View source) {
    // findRequiredViewAsType throws if an id is missing from source or the view has another type,
    // naming the field from the description string; the target fields are package-private so this
    // class, in the same package, can assign them.
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textViewContent'", TextView.class);
    target.textViewReConfirm = Utils.findRequiredViewAsType(source, R.id.textview_reconfirm, "field 'textViewReConfirm'", TextView.class);
    target.textViewChangeUserInfo = Utils.findRequiredViewAsType(source, R.id.textview_change_user_info, "field 'textViewChangeUserInfo'", TextView.class);
    target.editTextConfirmCode = Utils.findRequiredViewAsType(source, R.id.edittext_confim_code, "field 'editTextConfirmCode'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
