/*
 * Binds the message field, email field, send button and back icon of the unhappy layout into the
 * activity by id and type; unbind is empty.
 */
package com.welmerix.m.konusarakogrenmobil.activity.sharecomments.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class UnhappyActivity_ViewBinding implements Unbinder {

    /**
     * findRequiredViewAsType throws if any id is missing from source or names a view of another
     * type.
     */
    public UnhappyActivity_ViewBinding(UnhappyActivity target, View source) {
        target.sendMsg = Utils.findRequiredViewAsType(source, R.id.editText_send_message, "field 'sendMsg'", EditText.class);
        target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'btnSend'", Button.class);
        target.getEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'getEmail'", EditText.class);
        target.unhappy_back_img = Utils.findRequiredViewAsType(source, R.id.unhappy_back_img, "field 'unhappy_back_img'", AppCompatImageView.class);
    }

  @Override
  public void unbind() {
  }
}
