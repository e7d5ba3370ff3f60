/*
 * Shows a purchasable course package and lets the user choose daily lesson minutes and a month
 * count before buying, or shows a no-connection layout when offline. initViews creates the
 * presenter, asks it to load the detail for the "category_id" extra, and wires the two seek bars
 * so that each progress change sends the current daily time and month count to
 * selectProductForMonth. The presenter answers through the MarketDetailView callbacks, which fill
 * the header, seek bar ranges, price, rights rows and gift-month labels. The buy button sends the
 * category and the productId last set by showProduct to createOrder, and the billing callbacks
 * open the billing, thanks or error screens.
 */
package com.welmerix.m.konusarakogrenmobil.activity.market.marketdetail.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.billingerror.BillingErrorActivity;
import com.welmerix.m.konusarakogrenmobil.activity.billingthanks.BillingThanksActivity;
import com.welmerix.m.konusarakogrenmobil.activity.billingwebview.view.BillingActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketdetail.MonthList;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketdetail.ProductList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.xw.repo.BubbleSeekBar;

import java.util.List;

import app.base.view.BaseActivity;
import app.market.detail.presenter.MarketDetailPresenter;
import app.market.detail.presenter.MarketDetailPresenterImpl;

public class MarketDetailActivity extends BaseActivity implements MarketDetailView, View.OnClickListener {
    TextView textViewHeader;
    TextView textViewDesc;
    RoundedImageView roundedImageViewBanner;
    BubbleSeekBar bSeekBarDailyTime;
    BubbleSeekBar bSeekBarEducationTime;
    TextView textViewDailyLessonTime;
    TextView textViewEducationTime;
    TextView textViewPrice;
    TextView textViewPostpone;
    TextView textViewChangeTimeTeacher;
    TextView textViewMissedCall;
    TextView textViewFreezeCourse;
    TextView textViewMarketBook;
    TextView textViewMarketCertificate;
    TextView textViewDiscount;
    TextView textViewPriceWithoutDiscount;
    Button marketBuy;

    MarketDetailPresenter presenter;
    /**
     * Static, so it outlives this activity instance and refers to the pager found by the latest
     * initViews; it stays null until then or while offline.
     */
    public static ViewPager commentsViewPager;
    /**
     * Defaults used in selectProductForMonth calls and labels until a seek bar reports progress.
     */
    int dailyTime = 10;
    int educationMonths = 3;
    int giftMonths = 0;
    /**
     * Set only by showProduct; until a product has been shown, createOrder receives 0.
     */
    int productId;
    BroadcastReceiver receiver;
    @Override
    public void showBillingError(String errorMsg) {
        // Passes the message on under "error_msg" and finishes, so leaving the error screen does
        // not return here.
        Intent intent = new Intent(this, BillingErrorActivity.class);
        intent.putExtra("error_msg",errorMsg);
        startActivity(intent);
        finish();
    }

    @Override
    public void showHeader(String header, String banner, String desc) {
        textViewHeader.setText(header);
        // A null or empty banner URL loads the bundled default image directly; a URL that fails to
        // load falls back to the same image through error().
        if (banner!= null && !banner.equalsIgnoreCase("")){
            Picasso.get().load(banner).error(R.mipmap.default_image).into(roundedImageViewBanner);
        }else {
            Picasso.get().load(R.mipmap.default_image).into(roundedImageViewBanner);
        }

        textViewDesc.setText(desc);
    }

    @Override
    public void openBilling(String orderId) {
        // from_page 1 and the order number go to the billing screen; this activity stays open and
        // only hides its loading indicator.
        Intent intent = new Intent(this, BillingActivity.class);
        intent.putExtra("from_page",1);
        intent.putExtra("order_number",orderId);
        startActivity(intent);
        dismissLoading();
    }

    ConnectionDetector connectionChecker;
    int layoutId;
    @Override
    protected int getLayoutId() {
          // The connectivity check decides the layout, and layoutId keeps the result for
          // initViews.
          connectionChecker =new ConnectionDetector(this);

        if (connectionChecker.isConnected() ){
            layoutId =R.layout.activity_market_detail;
        }else {
            layoutId = R.layout.no_connection;
        }

        return layoutId;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void initViews() {
        if (layoutId== R.layout.activity_market_detail){
            // The strike-through flag is added once here, so whatever showProduct later writes
            // into this label is drawn crossed out.
            textViewPriceWithoutDiscount.setPaintFlags(textViewPriceWithoutDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            commentsViewPager = (ViewPager) findViewById(R.id.viewpager_market_detail_comments);

            presenter = new MarketDetailPresenterImpl(this, this);

            // A missing category_id extra is sent as 0; the same default is used again when
            // ordering.
            presenter.loadDetail(getIntent().getIntExtra("category_id", 0));


            findViewById(R.id.imageview_market_detail_back).setOnClickListener(this);
            marketBuy.setOnClickListener(this);
            // Each listener updates its own field and resends both values, so the presenter always
            // gets the latest pair, e.g. moving daily time to 20 with months still 3 calls
            // selectProductForMonth(20, 3).
            bSeekBarDailyTime.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
                @Override
                public void onProgressChanged(BubbleSeekBar seekBar, int progress, float progressFloat, boolean fromUser) {
                    dailyTime = progress;
                    presenter.selectProductForMonth(dailyTime, educationMonths);
                }
            });
            bSeekBarEducationTime.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
                @Override
                public void onProgressChanged(BubbleSeekBar seekBar, int progress, float progressFloat, boolean fromUser) {
                    educationMonths = progress;
                    presenter.selectProductForMonth(dailyTime, educationMonths);
                }
            });
        }else {
            registerConnectivityReceiver(layoutId);
        }

    }

    @Override
    public void showLoading() {
         showLoading2();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        if(receiver!=null)
            unregisterReceiver(receiver);
    }

    @Override
    public void onClick(View view) {
        // The back image is matched by id and the buy button by reference.
        if (view.getId() == R.id.imageview_market_detail_back) {
            onBackPressed();
        } else if (view == marketBuy) {
            presenter.createOrder(getIntent().getIntExtra("category_id",0), productId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null when the no-connection layout was shown, hence the check.
        if (presenter != null)
            presenter.dispose();
        if(receiver!=null)
            unregisterReceiver(receiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(receiver!=null)
            unregisterReceiver(receiver);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMonthOptions(List<MonthList> monthLists) {
        // An empty list leaves the seek bar unchanged. Otherwise the first entry's month becomes
        // the minimum and the last one's the maximum, with one section per gap: months "3", "6",
        // "12" give min 3, max 12 and 2 sections. Month strings must parse as integers or parseInt
        // throws NumberFormatException.
        if (!monthLists.isEmpty()){
            com.xw.repo.BubbleConfigBuilder configBuilder = bSeekBarEducationTime.getConfigBuilder();
            configBuilder.sectionCount(monthLists.size() - 1);
            configBuilder.min(Integer.parseInt(monthLists.get(0).getMonth()));
            configBuilder.max((float)Integer.parseInt(monthLists.get(monthLists.size() - 1).getMonth()));
            configBuilder.build();
        }
    }

    @Override
    public void showDailyTimeOptions(List<Integer> dailyList) {
        // Same scheme for minutes: [10, 20, 30] gives min 10, max 30 and 2 sections; an empty list
        // changes nothing.
        if (!dailyList.isEmpty()){
            com.xw.repo.BubbleConfigBuilder configBuilder = bSeekBarDailyTime.getConfigBuilder();
            configBuilder.sectionCount(dailyList.size() - 1);
            configBuilder.min(dailyList.get(0));
            configBuilder.max((float)dailyList.get(dailyList.size() - 1));
            configBuilder.build();
        }
    }

    @Override
    public void showNotice(String notice) {

    }


    @Override
    public void closeView() {
        finish();
    }

    @Override
    public void showProduct(ProductList productList) {
        productId = productList.getProductId();

        // A product counts as discounted only when a first discount entry exists with a non-zero
        // rate; otherwise the plain price is shown and both discount labels are blanked.
        if(productList.getDiscount().size() == 0 || productList.getDiscount().get(0).getDiscountRate() == 0.0) {
            textViewPrice.setText(String.format("%s %s", productList.getPrice(), productList.getCurrencySymbol()));
            textViewPriceWithoutDiscount.setText("");
            textViewDiscount.setText("");
        } else {
            // The discounted price takes the main label and the original price moves to the
            // struck-through label.
            textViewPrice.setText(String.format("%s %s", productList.getDiscount().get(0).getDiscountPrice(), productList.getCurrencySymbol()));
            textViewDiscount.setText(productList.getDiscount().get(0).getDiscountTitle());
            textViewPriceWithoutDiscount.setText(""+productList.getPrice());
        }

        // Each rights row is hidden when the first space-separated word of its text is "0" and
        // otherwise shown with the full text, e.g. "0 days" hides the row while "2 days" shows it.
        if (productList.getProperty().getPostponeRight().split(" ")[0].equalsIgnoreCase("0")){
            findViewById(R.id.linearlayout_market_postpone).setVisibility(View.GONE);
        }else {
            findViewById(R.id.linearlayout_market_postpone).setVisibility(View.VISIBLE);
            textViewPostpone.setText(productList.getProperty().getPostponeRight());
        }

        if (productList.getProperty().getChangeTimeTeacherRight().split(" ")[0].equalsIgnoreCase("0")){
            findViewById(R.id.linearlayout_market_change_time_teacher).setVisibility(View.GONE);
        }else {
            findViewById(R.id.linearlayout_market_change_time_teacher).setVisibility(View.VISIBLE);
            textViewChangeTimeTeacher.setText(productList.getProperty().getChangeTimeTeacherRight());
        }

        if (productList.getProperty().getMissedCallRight().split(" ")[0].equalsIgnoreCase("0")){
            findViewById(R.id.linearlayout_market_missed_call).setVisibility(View.GONE);
        }else {
            findViewById(R.id.linearlayout_market_missed_call).setVisibility(View.VISIBLE);
            textViewMissedCall.setText(productList.getProperty().getMissedCallRight());
        }

        if (productList.getProperty().getBreakDaysTimeRight().split(" ")[0].equalsIgnoreCase("0")){
            findViewById(R.id.linearlayout_market_freeze_course).setVisibility(View.GONE);
        }else {
            findViewById(R.id.linearlayout_market_freeze_course).setVisibility(View.VISIBLE);
            textViewFreezeCourse.setText(productList.getProperty().getBreakDaysTimeRight());
        }

        // Book and certificate texts are shown as given, without the zero check.
        textViewMarketBook.setText(productList.getProperty().getSpeacialBook());
        textViewMarketCertificate.setText(productList.getProperty().getCertificate());
    }

    @Override
    public void showConnectionError() {
        showErrorDialog();
    }

    @Override
    public void showGiftMonths(MonthList monthList) {
        // Gift months must parse as an integer. The labels reuse the current dailyTime and
        // educationMonths fields, e.g. 6 months with 2 gift months reads "6 Ay + 2 Ay Hediye",
        // while 0 gift months drops the suffix.
        giftMonths = Integer.parseInt(monthList.getGiftMonths());
        textViewDailyLessonTime.setText(String.format("%s dakika", String.valueOf(dailyTime)));
        if (giftMonths == 0) {
            textViewEducationTime.setText(String.format("%s Ay", educationMonths));
        } else {
            textViewEducationTime.setText(String.format("%s Ay + %s Ay Hediye", educationMonths, giftMonths));
        }
    }

    @Override
    public void navigate(String url, boolean isFinish, Class aClass) {
        super.navigate(url, isFinish, aClass);
    }

    @Override
    public void showBillingThanks(int fromPage, String description) {
        // Passes the source page and description to the thanks screen, then finishes.
        Intent intent = new Intent(this, BillingThanksActivity.class);
        intent.putExtra("from_page",fromPage);
        intent.putExtra("description",description);
        startActivity(intent);
        finish();
    }

    @Override
    protected Context getActivityContext2() {
        return this;
    }
}
