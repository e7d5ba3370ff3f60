/*
 * Copies views from an inflated layout into the matching fields of a MainActivity, one lookup per
 * field, all inside the constructor. Each lookup finds a view by resource id and casts it to the
 * field's type. The quoted field name goes into the error text if that lookup fails. The
 * activity's fields are set once here, and unbind leaves them as they are.
 */
package com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.util.TextProgressBar;

import devlight.io.library.ntb.NavigationTabBar;

public class MainActivity_ViewBinding implements Unbinder {
   /**
    * view must be the root that already holds these ids. A required id that is absent makes
    * ButterKnife throw IllegalStateException, which stops the remaining assignments, so the order
    * of these lines decides which fields are already set when that happens.
    */
   public MainActivity_ViewBinding(MainActivity activity, View view) {
      // This is the only optional lookup. If the layout has no nav_view, navigationView is set to
      // null instead of failing, so any code using it has to allow for null.
      activity.navigationView = Utils.findOptionalViewAsType(view, R.id.nav_view, "field 'navigationView'", NavigationView.class);
      // Every lookup from here on is required. The layout must contain each of these ids with a
      // view of the listed type or a subclass of it, and a mismatched type makes the cast fail
      // with an exception.
      activity.navigationTabBar = Utils.findRequiredViewAsType(view, R.id.tab, "field 'navigationTabBar'", NavigationTabBar.class);
      activity.mDrawerLayout = Utils.findRequiredViewAsType(view, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
      activity.imgMenu = Utils.findRequiredViewAsType(view, R.id.imgViewNavigationMenu, "field 'imgMenu'", ImageView.class);
      activity.imgViewNotification = Utils.findRequiredViewAsType(view, R.id.main_activity_imgview_notification, "field 'imgViewNotification'", ImageView.class);
      activity.imgSettings = Utils.findRequiredViewAsType(view, R.id.imgViewSettingsMenu, "field 'imgSettings'", ImageView.class);
      activity.textViewTitle = Utils.findRequiredViewAsType(view, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
      activity.imgViewProfile = Utils.findRequiredViewAsType(view, R.id.imgViewProfile, "field 'imgViewProfile'", ImageView.class);
      activity.textViewProfileName = Utils.findRequiredViewAsType(view, R.id.textViewProfileName, "field 'textViewProfileName'", TextView.class);
      // The three social icons are typed AppCompatImageView, which is narrower than the plain
      // ImageView used for the header icons above. The layout views must therefore be at least
      // that type.
      activity.imgViewWhatsapp = Utils.findRequiredViewAsType(view, R.id.whatsapp, "field 'imgViewWhatsapp'", AppCompatImageView.class);
      activity.imgViewfacebook = Utils.findRequiredViewAsType(view, R.id.facebook, "field 'imgViewfacebook'", AppCompatImageView.class);
      activity.imgViewtwitter = Utils.findRequiredViewAsType(view, R.id.twitter, "field 'imgViewtwitter'", AppCompatImageView.class);
      // Each TextProgressBar and the LinearLayout holding it are bound as separate fields. The bar
      // and its container can then be reached on their own, for example to change the container's
      // visibility without touching the bar.
      activity.textProgressBarAttendance = Utils.findRequiredViewAsType(view, R.id.textprogress_attendance_rate, "field 'textProgressBarAttendance'", TextProgressBar.class);
      activity.textProgressBarSuccessRate = Utils.findRequiredViewAsType(view, R.id.textprogress_success_rate, "field 'textProgressBarSuccessRate'", TextProgressBar.class);
      activity.linearLayoutAttendanceProgress = Utils.findRequiredViewAsType(view, R.id.linearlayout_attendance_progress, "field 'linearLayoutAttendanceProgress'", LinearLayout.class);
      activity.linearLayoutSuccessProgress = Utils.findRequiredViewAsType(view, R.id.linearlayout_success_progress, "field 'linearLayoutSuccessProgress'", LinearLayout.class);
      activity.educationReport = Utils.findRequiredViewAsType(view, R.id.education_report, "field 'educationReport'", LinearLayout.class);
      activity.totalLessonNumberText = Utils.findRequiredViewAsType(view, R.id.total_lesson_number, "field 'totalLessonNumberText'", TextView.class);
      activity.attendedLessonNumberText = Utils.findRequiredViewAsType(view, R.id.attended_lesson_number, "field 'attendedLessonNumberText'", TextView.class);
      activity.missedCallRightsText = Utils.findRequiredViewAsType(view, R.id.missed_call_rights, "field 'missedCallRightsText'", TextView.class);
      activity.postponeRightsText = Utils.findRequiredViewAsType(view, R.id.postpone_rights, "field 'postponeRightsText'", TextView.class);
      activity.textViewComment = Utils.findRequiredViewAsType(view, R.id.menu_comment, "field 'textViewComment'", TextView.class);
      activity.textViewSupport = Utils.findRequiredViewAsType(view, R.id.menu_support, "field 'textViewSupport'", TextView.class);
      activity.menu_exit = Utils.findRequiredViewAsType(view, R.id.menu_exit, "field 'menu_exit'", TextView.class);
      activity.menu_password = Utils.findRequiredViewAsType(view, R.id.menu_password, "field 'menu_password'", TextView.class);
      activity.menu_invite = Utils.findRequiredViewAsType(view, R.id.menu_invite, "field 'menu_invite'", TextView.class);
      activity.txtViewTmpName = Utils.findRequiredViewAsType(view, R.id.txtViewTmpName, "field 'txtViewTmpName'", TextView.class);
      activity.relativeLayoutSpeakingLessonList = Utils.findRequiredViewAsType(view, R.id.navigation_speaking_lesson_list, "field 'relativeLayoutSpeakingLessonList'", RelativeLayout.class);
      activity.spinnerSpeakingLessonList = Utils.findRequiredViewAsType(view, R.id.spinner_navigation, "field 'spinnerSpeakingLessonList'", Spinner.class);
   }

  /**
   * Does nothing, so the fields bound in the constructor keep their view references after this is
   * called.
   */
  @Override
  public void unbind() {
  }
}
