/*
 * Binds the suggestion form's title, description, text field, send button and back icon into the
 * activity by id, with each view checked against its expected type. unbind is empty, so the fields
 * keep their references.
 */
package com.welmerix.m.konusarakogrenmobil.activity.sendsuggestions.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class SendSuggestionsActivity_ViewBinding implements Unbinder {

    /**
     * findRequiredViewAsType throws if source lacks one of these ids or the view has another type,
     * so source must be the form layout rather than the offline one.
     */
    public SendSuggestionsActivity_ViewBinding(SendSuggestionsActivity target, View source) {
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TextView.class);
        target.mSendSuggestions = Utils.findRequiredViewAsType(source, R.id.send_suggestions, "field 'mSendSuggestions'", Button.class);
        target.mSuggestions = Utils.findRequiredViewAsType(source, R.id.suggestion, "field 'mSuggestions'", EditText.class);
        target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", AppCompatImageView.class);
        target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
    }

  @Override
  public void unbind() {
  }
}
