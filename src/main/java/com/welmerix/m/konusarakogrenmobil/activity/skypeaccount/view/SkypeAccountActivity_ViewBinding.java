/*
 * Fills the four view fields of SkypeAccountActivity by id from the given root view.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type, and it names the
 * field in the message. unbind is empty, so the activity keeps its references to the views.
 */
package com.welmerix.m.konusarakogrenmobil.activity.skypeaccount.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class SkypeAccountActivity_ViewBinding implements Unbinder {
  public SkypeAccountActivity_ViewBinding(SkypeAccountActivity target, View source) {
    target.skypeName = Utils.findRequiredViewAsType(source, R.id.edittext_skype_account_skype_name, "field 'skypeName'", EditText.class);
    target.skypeStore = Utils.findRequiredViewAsType(source, R.id.textview_skype_store, "field 'skypeStore'", TextView.class);
    target.skypeValidation = Utils.findRequiredViewAsType(source, R.id.imageview_skype_validation, "field 'skypeValidation'", ImageView.class);
    target.imgViewBack = Utils.findRequiredViewAsType(source, R.id.imageview_skype_account_back, "field 'imgViewBack'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
