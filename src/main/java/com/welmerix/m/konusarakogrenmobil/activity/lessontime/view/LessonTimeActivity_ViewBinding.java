/*
 * Fills the activity's view fields from the inflated layout, with one required lookup per field,
 * so initViews can use them. Utils.findRequiredViewAsType fails when an id is missing or has the
 * wrong type, and the quoted field name is used in that failure's message. unbind does nothing, so
 * the fields keep their views.
 */
package com.welmerix.m.konusarakogrenmobil.activity.lessontime.view;

import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class LessonTimeActivity_ViewBinding implements Unbinder
{
	public LessonTimeActivity_ViewBinding(LessonTimeActivity activity, View view)
	{
		activity.calendarViewPostpone = Utils.findRequiredViewAsType(view, R.id.calendarview_lesson_time_postpone,
				"field 'calendarViewPostpone'", CalendarView.class);

		activity.btnStartLesson = Utils.findRequiredViewAsType(view, R.id.btn_lesson_time_start_lesson,
				"field 'btnStartLesson'", Button.class);

		activity.rLTime = Utils.findRequiredViewAsType(view, R.id.relativelayout_lesson_time_time,
				"field 'rLTime'", RelativeLayout.class);

		activity.spinnerLessonTimes = Utils.findRequiredViewAsType(view, R.id.spinner_lesson_time_time,
				"field 'spinnerLessonTimes'", Spinner.class);

		activity.imgViewBack = Utils.findRequiredViewAsType(view, R.id.imageview_lesson_time_back,
				"field 'imgViewBack'", ImageView.class);
	}

	public void unbind()
	{

	}
}
