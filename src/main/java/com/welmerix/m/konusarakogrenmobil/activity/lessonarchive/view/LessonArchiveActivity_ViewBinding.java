/*
 * Assigns the archive activity's nine view fields: the day list, the two month arrows, the month
 * label, the back icon, the today label, the outer package-selector layout, the package spinner
 * and the cover layout that opens it. Each is looked up by id in the given root view and is
 * required, so ButterKnife's helper throws an error naming the field if a view is missing or of
 * another type. unbind does nothing, so the fields keep their references afterwards.
 */
package com.welmerix.m.konusarakogrenmobil.activity.lessonarchive.view;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class LessonArchiveActivity_ViewBinding implements Unbinder {
    public LessonArchiveActivity_ViewBinding(LessonArchiveActivity target, View source) {
        target.listViewLessonArchive = Utils.findRequiredViewAsType(source, R.id.listview_lesson_archive, "field 'listViewLessonArchive'", ListView.class);
        target.tempLeftArrow = Utils.findRequiredViewAsType(source, R.id.temp_left_arrow, "field 'tempLeftArrow'", AppCompatImageView.class);
        target.tempRightArrow = Utils.findRequiredViewAsType(source, R.id.temp_right_arrow, "field 'tempRightArrow'", AppCompatImageView.class);
        target.txtViewMonthAndYear = Utils.findRequiredViewAsType(source, R.id.textview_month_and_year, "field 'txtViewMonthAndYear'", TextView.class);
        target.imgViewGoBack = Utils.findRequiredViewAsType(source, R.id.imageview_lesson_archive_back, "field 'imgViewGoBack'", AppCompatImageView.class);
        target.txtViewToday = Utils.findRequiredViewAsType(source, R.id.textview_today, "field 'txtViewToday'", TextView.class);
        target.rlSpeakingLessonListOuter = Utils.findRequiredViewAsType(source, R.id.lesson_archive_lesson_list, "field 'rlSpeakingLessonListOuter'", RelativeLayout.class);
        target.spinnerPaket = Utils.findRequiredViewAsType(source, R.id.spinner_lesson_archive_paket, "field 'spinnerPaket'", Spinner.class);
        target.rlSpeakingLessonListCover = Utils.findRequiredViewAsType(source, R.id.rl_lesson_archive_all_lessons_list, "field 'rlSpeakingLessonListCover'", RelativeLayout.class);
    }

  @Override
  public void unbind() {
  }
}
