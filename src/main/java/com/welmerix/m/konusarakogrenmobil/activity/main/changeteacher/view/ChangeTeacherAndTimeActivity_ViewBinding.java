/*
 * Finds the change-teacher screen's fifteen widgets in a root view by resource id and assigns them
 * to ChangeTeacherAndTimeActivity's fields, checking each against its expected widget class. The
 * activity's listeners and adapters read these fields, so this constructor has to have run before
 * initViews uses them.
 */
package com.welmerix.m.konusarakogrenmobil.activity.main.changeteacher.view;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.welmerix.m.konusarakogrenmobil.R;

public class ChangeTeacherAndTimeActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup is required: a missing id or a widget of another class makes
     * findRequiredViewAsType throw, naming the quoted field in its message. The activity's fields
     * are assigned directly, so they must stay non-private.
     */
    public ChangeTeacherAndTimeActivity_ViewBinding(ChangeTeacherAndTimeActivity changeTeacherAndTimeActivity, View view) {
        changeTeacherAndTimeActivity.imgViewGoBack = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.imageview_change_time_teacher_back, "field 'imgViewGoBack'", AppCompatImageView.class);
        changeTeacherAndTimeActivity.changeTimeAndTeacherDesc = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.change_time_teacher_desc, "field 'changeTimeAndTeacherDesc'", TextView.class);
        changeTeacherAndTimeActivity.textViewRights = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_view_rights, "field 'textViewRights'", TextView.class);
        changeTeacherAndTimeActivity.mTitleBar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.mTitleBar, "field 'mTitleBar'", TextView.class);
        changeTeacherAndTimeActivity.teacherAndHoursList = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.teacher_and_hours_list, "field 'teacherAndHoursList'", CardView.class);
        // downlist is the card the activity hides when a new teacher list arrives and whose
        // visibility setDownListVisibility sets.
        changeTeacherAndTimeActivity.downlist = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.change_time_teacher_down_list, "field 'downlist'", CardView.class);
        // spinnerTeacher is opened by tapping rlAllTeacherList, and its selection sets the
        // activity's teacherId.
        changeTeacherAndTimeActivity.spinnerTeacher = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.spinner_change_time_teacher_teacher, "field 'spinnerTeacher'", Spinner.class);
        // spinner1 holds begin hours and spinner2 end hours; rlLeftHours and rlRightHours are the
        // boxes the activity makes open them.
        changeTeacherAndTimeActivity.spinner1 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.spinner_first_hour, "field 'spinner1'", Spinner.class);
        changeTeacherAndTimeActivity.spinner2 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.spinner_last_hour, "field 'spinner2'", Spinner.class);
        changeTeacherAndTimeActivity.rlAllTeacherList = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rl_change_time_teacher_all_teachers_list, "field 'rlAllTeacherList'", RelativeLayout.class);
        changeTeacherAndTimeActivity.rlLeftHours = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.relativelayout_first_hour, "field 'rlLeftHours'", RelativeLayout.class);
        changeTeacherAndTimeActivity.rlRightHours = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.relative_layout_last_hour, "field 'rlRightHours'", RelativeLayout.class);
        changeTeacherAndTimeActivity.btnSearchFreeTimes = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btn_search_free_times, "field 'btnSearchFreeTimes'", Button.class);
        // listViewFreeTimes shows search results, and a click on a row starts the lesson-time
        // check.
        changeTeacherAndTimeActivity.listViewFreeTimes = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.listview_free_times, "field 'listViewFreeTimes'", ListView.class);
        changeTeacherAndTimeActivity.scrollViewChangeTimeAndTeacher = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.scrollview_change_time_teacher, "field 'scrollViewChangeTimeAndTeacher'", ScrollView.class);
    }

  /**
   * unbind does nothing, so the activity's fields keep their views after it is called.
   */
  @Override
  public void unbind() {
  }
}
