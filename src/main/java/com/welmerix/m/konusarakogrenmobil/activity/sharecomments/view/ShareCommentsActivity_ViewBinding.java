/*
 * Binds the two feedback buttons and the back icon of the share-comments layout into the activity
 * by id and type; unbind leaves them set.
 */
package com.welmerix.m.konusarakogrenmobil.activity.sharecomments.view;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class ShareCommentsActivity_ViewBinding implements Unbinder {

    /**
     * Each lookup throws through Butter Knife if the id is absent or belongs to another view type.
     */
    public ShareCommentsActivity_ViewBinding(ShareCommentsActivity target, View source) {
        target.btnHappy = Utils.findRequiredViewAsType(source, R.id.btnHappy, "field 'btnHappy'", Button.class);
        target.btnUnhappy = Utils.findRequiredViewAsType(source, R.id.btnUnhappy, "field 'btnUnhappy'", Button.class);
        target.share_comments_back_img = Utils.findRequiredViewAsType(source, R.id.share_comments_back_img, "field 'share_comments_back_img'", AppCompatImageView.class);
    }

  @Override
  public void unbind() {
  }
}
