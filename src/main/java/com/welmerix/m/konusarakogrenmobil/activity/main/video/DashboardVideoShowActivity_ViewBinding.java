/*
 * Binds the close button of DashboardVideoShowActivity from the given root view by its id; Butter
 * Knife throws if the view is missing or of another type, and unbind leaves the field set.
 */
package com.welmerix.m.konusarakogrenmobil.activity.main.video;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class DashboardVideoShowActivity_ViewBinding implements Unbinder {
    public DashboardVideoShowActivity_ViewBinding(DashboardVideoShowActivity target, View source) {
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", Button.class);
    }

  @Override
  public void unbind() {
  }
}
