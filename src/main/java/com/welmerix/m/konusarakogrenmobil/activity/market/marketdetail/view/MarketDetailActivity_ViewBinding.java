/*
 * Looks up each view field of MarketDetailActivity in the given root view by resource id and
 * assigns it with a type check. Butter Knife's findRequiredViewAsType throws when a view is
 * missing or has another type, so every id here must exist under the root view passed in. unbind
 * leaves all fields assigned.
 */
package com.welmerix.m.konusarakogrenmobil.activity.market.marketdetail.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.repo.BubbleSeekBar;

public class MarketDetailActivity_ViewBinding implements Unbinder {
    public MarketDetailActivity_ViewBinding(MarketDetailActivity target, View source) {
        // Assignments run in field order; a failure on any one stops the rest.
        target.textViewHeader = Utils.findRequiredViewAsType(source, R.id.textview_market_detail_header, "field 'textViewHeader'", TextView.class);
        target.textViewDesc = Utils.findRequiredViewAsType(source, R.id.textview_market_detail_desc, "field 'textViewDesc'", TextView.class);
        target.roundedImageViewBanner = Utils.findRequiredViewAsType(source, R.id.imageview_market_detail_banner, "field 'roundedImageViewBanner'", RoundedImageView.class);
        // Both seek bars bound here get their ranges later from showDailyTimeOptions and
        // showMonthOptions.
        target.bSeekBarDailyTime = Utils.findRequiredViewAsType(source, R.id.bseekbar_market_daily_time, "field 'bSeekBarDailyTime'", BubbleSeekBar.class);
        target.bSeekBarEducationTime = Utils.findRequiredViewAsType(source, R.id.bseekbar_market_education_time, "field 'bSeekBarEducationTime'", BubbleSeekBar.class);
        target.textViewDailyLessonTime = Utils.findRequiredViewAsType(source, R.id.textview_daily_lesson_time, "field 'textViewDailyLessonTime'", TextView.class);
        target.textViewEducationTime = Utils.findRequiredViewAsType(source, R.id.textview_education_time, "field 'textViewEducationTime'", TextView.class);
        target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textview_market_price, "field 'textViewPrice'", TextView.class);
        target.textViewPostpone = Utils.findRequiredViewAsType(source, R.id.textview_market_postpone, "field 'textViewPostpone'", TextView.class);
        target.textViewChangeTimeTeacher = Utils.findRequiredViewAsType(source, R.id.textview_market_change_time_teacher, "field 'textViewChangeTimeTeacher'", TextView.class);
        target.textViewMissedCall = Utils.findRequiredViewAsType(source, R.id.textview_market_missed_call, "field 'textViewMissedCall'", TextView.class);
        target.textViewFreezeCourse = Utils.findRequiredViewAsType(source, R.id.textview_market_freeze_course, "field 'textViewFreezeCourse'", TextView.class);
        target.textViewMarketBook = Utils.findRequiredViewAsType(source, R.id.textview_market_book, "field 'textViewMarketBook'", TextView.class);
        target.textViewMarketCertificate = Utils.findRequiredViewAsType(source, R.id.textview_market_certificate, "field 'textViewMarketCertificate'", TextView.class);
        // textViewDiscount comes from the view with id indirim and receives the discount title.
        target.textViewDiscount = Utils.findRequiredViewAsType(source, R.id.indirim, "field 'textViewDiscount'", TextView.class);
        // This label gets its strike-through flag in the activity's initViews.
        target.textViewPriceWithoutDiscount = Utils.findRequiredViewAsType(source, R.id.textview_price_without_discount, "field 'textViewPriceWithoutDiscount'", TextView.class);
        // The activity's onClick compares the clicked view with this instance by reference.
        target.marketBuy = Utils.findRequiredViewAsType(source, R.id.btn_market_buy, "field 'marketBuy'", Button.class);
    }

  @Override
  public void unbind() {
  }
}
