/*
 * Assigns the activity's go-to-interest button from the root view by id. The lookup is required,
 * so a missing or differently typed view makes ButterKnife's helper throw.
 */
package com.welmerix.m.konusarakogrenmobil.activity.job.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class JobActivity_ViewBinding  implements Unbinder {
    public JobActivity_ViewBinding(JobActivity target, View source) {
        target.btnGoInterest = Utils.findRequiredViewAsType(source, R.id.btn_go_to_interest, "field 'btnGoInterest'", Button.class);
    }

  @Override
  public void unbind() {
  }
}
