/*
 * Copies the views of the postpone layout into the PostponeActivity fields by id, checking each
 * view's type. The fields are package-private so that this class, in the same package, can assign
 * them. initViews relies on these fields being set before it runs. A view that is missing, or of
 * another type, makes the lookup fail instead of leaving the field null.
 */
package com.welmerix.m.konusarakogrenmobil.activity.main.postpone.view;

import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.welmerix.m.konusarakogrenmobil.R;

public class PostponeActivity_ViewBinding implements Unbinder {
    /**
     * All eight ids are searched for under the same source view.
     */
    public PostponeActivity_ViewBinding(PostponeActivity target, View source) {
        target.mTitleBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TextView.class);
        target.imgViewGoBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgViewGoBack, "field 'imgViewGoBack'", AppCompatImageView.class);
        target.postponeDesc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pospone_desc, "field 'postponeDesc'", TextView.class);
        target.textViewRights = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_view_rights, "field 'textViewRights'", TextView.class);
        target.cardList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cardList, "field 'cardList'", CardView.class);
        target.listViewPostpone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.listViewPostpone, "field 'listViewPostpone'", ListView.class);
        target.btnPostPone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_postpone, "field 'btnPostPone'", Button.class);
        target.calendarViewPostpone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarview_postpone, "field 'calendarViewPostpone'", CalendarView.class);
    }

  /**
   * Nothing is released here; the activity fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
