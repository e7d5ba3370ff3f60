/*
 * Binds the happy screen's content text and button into the activity by id, each checked against
 * its expected type; unbind is empty.
 */
package com.welmerix.m.konusarakogrenmobil.activity.sharecomments.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class HappyActivity_ViewBinding implements Unbinder {

    /**
     * Butter Knife throws if either id is missing from source or holds a different view type.
     */
    public HappyActivity_ViewBinding(HappyActivity target, View source) {
        target.happyContent = Utils.findRequiredViewAsType(source, R.id.txtViewHappyContent, "field 'happyContent'", TextView.class);
        target.btnHappy = Utils.findRequiredViewAsType(source, R.id.btnHappy, "field 'btnHappy'", Button.class);
    }

  @Override
  public void unbind() {
  }
}
