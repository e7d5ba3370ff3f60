/*
 * Fills only the back-icon field of TicketActivity, checking its id and type. The activity's other
 * views are looked up with findViewById in initViews, and the empty unbind leaves the field set.
 */
package com.welmerix.m.konusarakogrenmobil.activity.main.ticket.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.welmerix.m.konusarakogrenmobil.R;

public class TicketActivity_ViewBinding implements Unbinder {
    public TicketActivity_ViewBinding(TicketActivity target, View source) {
        target.imgViewGoBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgViewGoBack, "field 'imgViewGoBack'", AppCompatImageView.class);
    }

  @Override
  public void unbind() {
  }
}
