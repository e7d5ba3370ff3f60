/*
 * Binds TeacherChangedActivity's nine view fields to their layout ids with ButterKnife's
 * Utils.findRequiredViewAsType. That call fails, naming the quoted field, if a view is absent or
 * not of the requested type. The binding must happen before initViews uses the fields, and unbind
 * releases nothing.
 */
package com.welmerix.m.konusarakogrenmobil.activity.teacherchanged.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class TeacherChangedActivity_ViewBinding implements Unbinder {

    public TeacherChangedActivity_ViewBinding(TeacherChangedActivity target, View source) {

        target.btn_change_teacher_and_time = Utils.findRequiredViewAsType(source, R.id.btn_change_teacher_and_time, "field 'btn_change_teacher_and_time'", Button.class);
        target.teacher_has_changed_content = Utils.findRequiredViewAsType(source, R.id.teacher_has_changed_content, "field 'teacher_has_changed_content'", TextView.class);
        target.imgViewGoBack = Utils.findRequiredViewAsType(source, R.id.imgViewGoBack, "field 'imgViewGoBack'", AppCompatImageView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TextView.class);
        // The only binding whose id, like_section, differs from its field name, mLikeSection.
        target.mLikeSection = Utils.findRequiredViewAsType(source, R.id.like_section, "field 'mLikeSection'", LinearLayout.class);
        target.imgViewUnlike = Utils.findRequiredViewAsType(source, R.id.imgViewUnlike, "field 'imgViewUnlike'", AppCompatImageView.class);
        target.imgViewLike = Utils.findRequiredViewAsType(source, R.id.imgViewLike, "field 'imgViewLike'", AppCompatImageView.class);
        // The card wraps the change list and is shown or hidden through setCardVisibility.
        target.cardViewList = Utils.findRequiredViewAsType(source, R.id.cardViewList, "field 'cardViewList'", CardView.class);
        // initViews gives this list its adapter and the touch listener that stops parent
        // interception.
        target.listViewTeacherChanged = Utils.findRequiredViewAsType(source, R.id.listViewTeacherChanged, "field 'listViewTeacherChanged'", ListView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
