/*
 * Connects GiftDetailsActivity's package-private view fields to the inflated layout. The
 * constructor looks up each id in source, checks its type and assigns the result to the matching
 * field of target. It must run on a view that contains all thirteen ids before initViews or any
 * show method touches those fields.
 */
package com.welmerix.m.konusarakogrenmobil.activity.giftdetails.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

import me.relex.circleindicator.CircleIndicator;

public class GiftDetailsActivity_ViewBinding implements Unbinder {
  public GiftDetailsActivity_ViewBinding(GiftDetailsActivity target, View source) {
    // findRequiredViewAsType throws when an id is absent or has another type; the quoted field
    // name goes into that message to show which binding failed.
    target.giftTitle = Utils.findRequiredViewAsType(source, R.id.textview_gift_detail_title, "field 'giftTitle'", TextView.class);
    target.giftCategoryTitle = Utils.findRequiredViewAsType(source, R.id.textview_gift_detail_category_title, "field 'giftCategoryTitle'", TextView.class);
    target.giftImageSlider = Utils.findRequiredViewAsType(source, R.id.viewpager_gift_detail_slider, "field 'giftImageSlider'", ViewPager.class);
    target.giftPrice = Utils.findRequiredViewAsType(source, R.id.textview_gift_detail_price, "field 'giftPrice'", TextView.class);
    target.giftPriceDesc = Utils.findRequiredViewAsType(source, R.id.textview_gift_detail_price_desc, "field 'giftPriceDesc'", TextView.class);
    target.giftDesc = Utils.findRequiredViewAsType(source, R.id.textview_gift_detail_desc, "field 'giftDesc'", TextView.class);
    target.teacherSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_gift_detail_teachers, "field 'teacherSpinner'", Spinner.class);
    target.teacherSpinnerArrow = Utils.findRequiredViewAsType(source, R.id.spinner_gift_detail_arrow, "field 'teacherSpinnerArrow'", ImageView.class);
    // The row around the spinner is bound separately because showTeachers gives it its own click
    // listener that opens the dropdown.
    target.teacherSpinnerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rlAllTeacherList, "field 'teacherSpinnerRelativeLayout'", RelativeLayout.class);
    target.messageToTeacher = Utils.findRequiredViewAsType(source, R.id.edittext_gift_detail_message_to_teacher, "field 'messageToTeacher'", EditText.class);
    target.chooseGift = Utils.findRequiredViewAsType(source, R.id.btn_gift_detail_choose_gift, "field 'chooseGift'", Button.class);
    // The back control is an ImageView; onClick recognises it by this same id rather than by
    // reference.
    target.giftBackButton = Utils.findRequiredViewAsType(source, R.id.btn_gift_detail_back, "field 'giftBackButton'", ImageView.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator_gift_detail, "field 'circleIndicator'", CircleIndicator.class);
  }

  /**
   * Leaves every assigned field in place; unbinding clears nothing.
   */
  @Override
  public void unbind() {
  }
}
