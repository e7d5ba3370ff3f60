/*
 * Fills BillingThanksActivity's two view fields by looking up each id in source.
 * findRequiredViewAsType requires each view to exist with the given type. unbind is empty, so the
 * fields keep their views after unbinding.
 */
package com.welmerix.m.konusarakogrenmobil.activity.billingthanks;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class BillingThanksActivity_ViewBinding implements Unbinder {

  public BillingThanksActivity_ViewBinding(BillingThanksActivity target, View source) {
    target.billingThanksDesc = Utils.findRequiredViewAsType(source, R.id.textview_billing_thanks_desc, "field 'billingThanksDesc'", TextView.class);
    target.billingThanksContinue = Utils.findRequiredViewAsType(source, R.id.btn_billing_thanks_continue, "field 'billingThanksContinue'", Button.class);
  }

  @Override
  public void unbind() {}
}
