/*
 * Connects ChangePasswordActivity's five view fields to views in an inflated layout by resource
 * id, in the ButterKnife binding style.
 */
package com.welmerix.m.konusarakogrenmobil.activity.changepassword.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {

    /**
     * Each lookup casts the found view to the field's type and fails with an error naming the
     * field when the id is absent, so source must contain all five views.
     */
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        target.editTextNewPassword = Utils.findRequiredViewAsType(source, R.id.edittext_new_password, "field 'editTextNewPassword'", EditText.class);
        target.editTextOldPassword = Utils.findRequiredViewAsType(source, R.id.edittext_old_password, "field 'editTextOldPassword'", EditText.class);
        target.imageViewShowPassword = Utils.findRequiredViewAsType(source, R.id.imageview_show_password, "field 'imageViewShowPassword'", ImageView.class);
        target.btnChangePassword = Utils.findRequiredViewAsType(source, R.id.btn_change_password, "field 'btnChangePassword'", Button.class);
        target.txtViewGoBack = Utils.findRequiredViewAsType(source, R.id.textview_change_password_back, "field 'txtViewGoBack'", TextView.class);
    }

    /**
     * Empty, so the fields keep their views after unbind.
     */
    @Override
    public void unbind() {

    }
}
