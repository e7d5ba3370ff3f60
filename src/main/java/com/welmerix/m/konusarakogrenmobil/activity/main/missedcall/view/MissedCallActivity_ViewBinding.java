/*
 * Assigns nine views of an inflated layout to the MissedCallActivity fields of the same names.
 * Each one uses a required ButterKnife lookup that casts to the field's type. A missing id or a
 * view of the wrong type throws during construction, so the layout must contain every id.
 */
package com.welmerix.m.konusarakogrenmobil.activity.main.missedcall.view;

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

public class MissedCallActivity_ViewBinding implements Unbinder {
   /**
    * view must be the inflated root holding these ids. The assignments run in order and stop at
    * the first failed lookup.
    */
   public MissedCallActivity_ViewBinding(MissedCallActivity activity, View view) {
      activity.btnSearchEmptyTimes = Utils.findRequiredViewAsType(view, R.id.btn_search_empty_times, "field 'btnSearchEmptyTimes'", Button.class);
      activity.imgViewGoBack = Utils.findRequiredViewAsType(view, R.id.imgViewGoBack, "field 'imgViewGoBack'", AppCompatImageView.class);
      activity.missedCallDesc = Utils.findRequiredViewAsType(view, R.id.textView2, "field 'missedCallDesc'", TextView.class);
      activity.statusMessage = Utils.findRequiredViewAsType(view, R.id.statusMessage, "field 'statusMessage'", TextView.class);
      activity.downlist = Utils.findRequiredViewAsType(view, R.id.downlist, "field 'downlist'", CardView.class);
      activity.listViewEmptyTimes = Utils.findRequiredViewAsType(view, R.id.missed_call_empty_times_listview, "field 'listViewEmptyTimes'", ListView.class);
      activity.likeSection = Utils.findRequiredViewAsType(view, R.id.like_section, "field 'likeSection'", LinearLayout.class);
      activity.imgViewUnlike = Utils.findRequiredViewAsType(view, R.id.imgViewUnlike, "field 'imgViewUnlike'", AppCompatImageView.class);
      activity.imgViewLike = Utils.findRequiredViewAsType(view, R.id.imgViewLike, "field 'imgViewLike'", AppCompatImageView.class);
   }

  /**
   * Leaves the bound fields in place; nothing is released here.
   */
  @Override
  public void unbind() {
  }
}
