/*
 * Connects ChangeSkypeActivity's six view fields to views in an inflated layout by resource id, in
 * the ButterKnife binding style.
 */
package com.welmerix.m.konusarakogrenmobil.activity.changeskype.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class ChangeSkypeActivity_ViewBinding implements Unbinder {

    /**
     * Each lookup casts the found view to the field's type and fails with an error naming the
     * field when its id is missing, so source must hold all six views.
     */
    public ChangeSkypeActivity_ViewBinding(ChangeSkypeActivity target, View source) {
        target.mSkypeUserName = Utils.findRequiredViewAsType(source, R.id.skype_username, "field 'mSkypeUserName'", EditText.class);
        target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TextView.class);
        target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
        target.skypeValidation = Utils.findRequiredViewAsType(source, R.id.imageview_skype_validation, "field 'skypeValidation'", ImageView.class);
        target.mSendAddress = Utils.findRequiredViewAsType(source, R.id.send_username, "field 'mSendAddress'", AppCompatButton.class);
    }

    /**
     * Empty, so unbinding leaves every field pointing at its view.
     */
    @Override
    public void unbind() {

    }
}
