/*
 * Binds the seven SupportMissedCallActivity view fields to their layout ids with ButterKnife's
 * Utils.findRequiredViewAsType. That call fails, naming the quoted field, if a view is absent or
 * of another type. The fields must be bound before initViews dereferences them, and unbind
 * releases nothing, so the fields keep their views.
 */
package com.welmerix.m.konusarakogrenmobil.activity.supportmissedcall.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class SupportMissedCallActivity_ViewBinding implements Unbinder {

    public SupportMissedCallActivity_ViewBinding(SupportMissedCallActivity target, View source) {

        target.btn_support_missed_call = Utils.findRequiredViewAsType(source, R.id.btn_support_missed_call, "field 'btn_support_missed_call'", Button.class);
        target.missed_call_content = Utils.findRequiredViewAsType(source, R.id.missed_call_content, "field 'missed_call_content'", TextView.class);
        target.imgViewGoBack = Utils.findRequiredViewAsType(source, R.id.imgViewGoBack, "field 'imgViewGoBack'", AppCompatImageView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TextView.class);
        // This is the only binding here whose id, like_section, differs from the field name
        // mLikeSection.
        target.mLikeSection = Utils.findRequiredViewAsType(source, R.id.like_section, "field 'mLikeSection'", LinearLayout.class);
        target.imgViewUnlike = Utils.findRequiredViewAsType(source, R.id.imgViewUnlike, "field 'imgViewUnlike'", AppCompatImageView.class);
        target.imgViewLike = Utils.findRequiredViewAsType(source, R.id.imgViewLike, "field 'imgViewLike'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
