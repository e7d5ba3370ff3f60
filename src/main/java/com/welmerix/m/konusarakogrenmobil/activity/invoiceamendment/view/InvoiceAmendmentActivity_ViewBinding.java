/*
 * Fills the amendment activity's five view fields by looking each up by id in the given root view.
 * Every lookup is required, so the root must hold all five with the stated widget types, or
 * ButterKnife's helper throws an error naming the field. unbind does nothing, so the fields keep
 * their references.
 */
package com.welmerix.m.konusarakogrenmobil.activity.invoiceamendment.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class InvoiceAmendmentActivity_ViewBinding implements Unbinder {
    public InvoiceAmendmentActivity_ViewBinding(InvoiceAmendmentActivity target, View source) {
        target.mSend = Utils.findRequiredViewAsType(source, R.id.send_username, "field 'mSend'", Button.class);
        target.mRequestText = Utils.findRequiredViewAsType(source, R.id.amendment_request, "field 'mRequestText'", EditText.class);
        target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TextView.class);
        target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
    }

  @Override
  public void unbind() {
  }
}
