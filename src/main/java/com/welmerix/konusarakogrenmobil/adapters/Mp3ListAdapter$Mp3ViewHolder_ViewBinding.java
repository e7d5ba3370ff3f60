/*
 * Binds the download button, play image and title text of Mp3ListAdapter.Mp3ViewHolder to views in
 * an mp3 row. Each lookup fails with the quoted field name if the id is absent or of another type.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class Mp3ListAdapter$Mp3ViewHolder_ViewBinding implements Unbinder {

  public Mp3ListAdapter$Mp3ViewHolder_ViewBinding(Mp3ListAdapter.Mp3ViewHolder target, View source) {
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btnDownload, "field 'btnDownload'",
        Button.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.imgPlay, "field 'imgPlay'",
        ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'",
        TextView.class);
  }

  @Override
  public void unbind() {
  }
}
