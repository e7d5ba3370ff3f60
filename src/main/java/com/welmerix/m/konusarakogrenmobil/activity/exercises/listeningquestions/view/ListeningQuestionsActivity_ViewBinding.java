/*
 * Binds the quiz activity's eight view fields from the inflated view by resource id: title,
 * duration text, question list, back image, time bar, and the remaining, right and wrong boxes.
 * Each lookup is required and typed, so the layout must contain every one of these ids with the
 * matching view type, or binding fails. unbind is empty, so the fields keep their views
 * afterwards.
 */
package com.welmerix.m.konusarakogrenmobil.activity.exercises.listeningquestions.view;

import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class ListeningQuestionsActivity_ViewBinding implements Unbinder {
    public ListeningQuestionsActivity_ViewBinding(ListeningQuestionsActivity activity, View view) {
        activity.txtViewTitle = Utils.findRequiredViewAsType(view, R.id.textview_quiz_title, "field 'txtViewTitle'", TextView.class);
        activity.txtViewDuration = Utils.findRequiredViewAsType(view, R.id.textview_quiz_duration, "field 'txtViewDuration'", TextView.class);
        activity.listViewQuestions = Utils.findRequiredViewAsType(view, R.id.listview_questions, "field 'listViewQuestions'", ListView.class);
        activity.imgViewGoBack = Utils.findRequiredViewAsType(view, R.id.imageview_quiz_back, "field 'imgViewGoBack'", AppCompatImageView.class);
        // The time bar bound here is the one that initViews sizes to the quiz duration and blocks
        // from touch.
        activity.seekbarTime = Utils.findRequiredViewAsType(view, R.id.seekbar_quiz_time, "field 'seekbarTime'", SeekBar.class);
        activity.txtViewRemainingBox = Utils.findRequiredViewAsType(view, R.id.textview_remaining_box, "field 'txtViewRemainingBox'", TextView.class);
        activity.txtViewRightBox = Utils.findRequiredViewAsType(view, R.id.textview_right_box, "field 'txtViewRightBox'", TextView.class);
        activity.txtViewWrongBox = Utils.findRequiredViewAsType(view, R.id.textview_wrong_box, "field 'txtViewWrongBox'", TextView.class);
    }

  @Override
  public void unbind() {
  }
}
