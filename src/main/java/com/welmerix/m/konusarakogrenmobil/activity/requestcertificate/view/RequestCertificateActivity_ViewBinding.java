/*
 * Binds the five views of the certificate layout into the activity's fields by id, each checked
 * against its expected widget type. unbind does nothing, so the fields stay set after unbinding.
 */
package com.welmerix.m.konusarakogrenmobil.activity.requestcertificate.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class RequestCertificateActivity_ViewBinding implements Unbinder {

    /**
     * Butter Knife's findRequiredViewAsType throws when an id is missing from source or the view
     * has another type, so source must hold the certificate layout's views.
     */
    public RequestCertificateActivity_ViewBinding(RequestCertificateActivity target, View source) {
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", TextView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back'", AppCompatImageView.class);
        target.imgViewUnlike = Utils.findRequiredViewAsType(source, R.id.imgViewUnlike, "field 'imgViewUnlike'", AppCompatImageView.class);
        target.imgViewLike = Utils.findRequiredViewAsType(source, R.id.imgViewLike, "field 'imgViewLike'", AppCompatImageView.class);

    }

  @Override
  public void unbind() {
  }
}
