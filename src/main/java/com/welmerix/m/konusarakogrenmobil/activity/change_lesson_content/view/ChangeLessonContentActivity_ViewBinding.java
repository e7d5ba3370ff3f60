package com.welmerix.m.konusarakogrenmobil.activity.change_lesson_content.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

/**
 * Fills ChangeLessonContentActivity's five view fields from source: the message input, send
 * button, back button, title bar and description text. findRequiredViewAsType requires each id to
 * be present with the given type. The back button is bound as an AppCompatImageView. unbind is
 * empty, so the fields keep their references after unbinding.
 */
public class ChangeLessonContentActivity_ViewBinding implements Unbinder {

  public ChangeLessonContentActivity_ViewBinding(ChangeLessonContentActivity target, View source) {
    target.editTextMsg = Utils.findRequiredViewAsType(source, R.id.editTextMsg, "field 'editTextMsg'", EditText.class);
    target.btnSend =  Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'btnSend'", Button.class);
    target.back_btn =  Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", AppCompatImageView.class);
    target.title_bar =  Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    // The field mDesc is bound to the view with id desc.
    target.mDesc =  Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
  }

  /**
   * Nothing is released, and the target's fields stay set.
   */
  @Override
  public void unbind() {}
}
