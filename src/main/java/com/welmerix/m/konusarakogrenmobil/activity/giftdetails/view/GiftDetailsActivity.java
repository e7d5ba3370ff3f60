/*
 * Shows one gift from the shop and lets the user send it to a teacher. initViews decodes the
 * "Gift" extra into a ProductList and asks the presenter to load that gift's details. The
 * presenter then fills the screen through the GiftDetailsView callbacks, including the teacher
 * spinner and the image slider. Tapping the choose button sends the gift with the selected teacher
 * id and message. openBillingPage passes the returned order number to BillingActivity. Nothing is
 * set up when getLayoutId picked the no-connection layout.
 */
package com.welmerix.m.konusarakogrenmobil.activity.giftdetails.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.base.view.BaseActivity;
import gift.detail.presenter.GiftDetailPresenter;
import gift.detail.presenter.GiftDetailPresenterImpl;

import com.google.gson.Gson;
import com.welmerix.konusarakogrenmobil.adapters.ImageSlidePagerAdapter;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.billingwebview.view.BillingActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model.ProductList;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.TeacherList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class GiftDetailsActivity extends BaseActivity implements GiftDetailsView, View.OnClickListener {
    /**
     * Id of the teacher picked in the spinner, set by the selection listener in showTeachers; it
     * stays 0 until a selection callback runs and is sent as-is by the choose button.
     */
    int teacherId;
    /**
     * Layout returned by the last getLayoutId call; if getLayoutId has not run, it is 0 and
     * initViews skips all setup.
     */
    int layoutId;
    GiftDetailPresenter presenter;
    /**
     * Gift decoded from the launching intent; its category and product ids key both the detail
     * load and the send request.
     */
    ProductList product;
    TextView giftTitle;
    TextView giftCategoryTitle;
    ViewPager giftImageSlider;
    TextView giftPrice;
    TextView giftPriceDesc;
    TextView giftDesc;
    Spinner teacherSpinner;
    ImageView teacherSpinnerArrow;
    RelativeLayout teacherSpinnerRelativeLayout;
    EditText messageToTeacher;
    Button chooseGift;
    ImageView giftBackButton;
    CircleIndicator circleIndicator;

    @Override
    protected Context getActivityContext2() {
        return this;
    }

    @Override
    public void showTitle(String title) {
        giftTitle.setText(title);
    }

    @Override
    public void showCategoryTitle(String categoryTitle) {
        giftCategoryTitle.setText(categoryTitle);
    }

    @Override
    public void showDescription(String description) {
        giftDesc.setText(description);
    }

    @Override
    public void navigate(String url, boolean from_card, Class nextPage) {
        super.navigate(url, from_card, nextPage);
    }

    @Override
    public void openBillingPage(String orderNumber) {
        // from_page 4 and the order number go to BillingActivity as extras; this screen then
        // finishes, so going back from billing does not return here.
        Intent billingActivity=new Intent(this,BillingActivity.class);
        billingActivity.putExtra("from_page",4);
        billingActivity.putExtra("order_number",orderNumber);
        startActivity(billingActivity);
        finish();
    }


    /**
     * Connectivity is checked on every call. initViews reads the layout chosen here from layoutId
     * to decide whether to set up the detail screen.
     */
    @Override
    protected int getLayoutId() {
        ConnectionDetector connectionDetector = new ConnectionDetector(getActivityContext2());
        if (connectionDetector.isConnected()) {
            return layoutId = R.layout.activity_gift_details;
        } else {
            return layoutId = R.layout.no_connection;
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void initViews() {
        if (layoutId == R.layout.activity_gift_details) {
            presenter = new GiftDetailPresenterImpl(this);
            giftBackButton.setOnClickListener(this);

            // Expects the JSON that GiftListFragment.onGiftClick puts under "Gift"; without that
            // extra, product would be null and the next call would throw.
            String giftData = this.getIntent().getStringExtra("Gift");
            product = new Gson().fromJson(giftData, ProductList.class);
            presenter.loadGiftDetail(product.getCategoryId(), product.getProductId());
            chooseGift.setOnClickListener(this);
            // The description, price and price description views start hidden; the show methods
            // only set their text and leave visibility unchanged.
            giftDesc.setVisibility(View.GONE);
            giftPrice.setVisibility(View.GONE);
            giftPriceDesc.setVisibility(View.GONE);
            giftDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void showPrice(String price) {
        giftPrice.setText(price);
    }

    @Override
    public void showTeachers(List<TeacherList> teachers) {
        // Each name is stored at the same index as its teacher, so a spinner position maps
        // straight back to the list, e.g. position 2 selects teachers.get(2).getId().
        String[] items = new String[teachers.size()];
        for (int i = 0; i < teachers.size(); i++) {
            items[i] = teachers.get(i).getName();
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(GiftDetailsActivity.this,
                android.R.layout.simple_spinner_item,
                items);
        teacherSpinner.setAdapter(arrayAdapter);
        // Tapping the surrounding row opens the spinner's dropdown, so the whole row acts as the
        // picker.
        teacherSpinnerRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teacherSpinner.performClick();
            }
        });
        teacherSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                teacherId = teachers.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void showPriceDescription(String priceDescription) {
        giftPriceDesc.setText(priceDescription);
    }

    @Override
    public void onClick(View v) {
        // The back button is matched by view id and the choose button by reference; initViews
        // registers this listener on both.
        if (v.getId() == R.id.btn_gift_detail_back) {
            onBackPressed();
            finish();
        } else if (v == chooseGift) {
            // Sends whatever teacherId holds at tap time, together with the current message text.
            presenter.sendGift(product.getCategoryId(),
                    product.getProductId(),
                    teacherId,
                    messageToTeacher.getText().toString());
        }
    }

    @Override
    public void showImages(List<String> images) {
        ImageSlidePagerAdapter imageSlidePagerAdapter = new ImageSlidePagerAdapter(getSupportFragmentManager(), images);
        giftImageSlider.setAdapter(imageSlidePagerAdapter);
        // A single image needs no page dots, so the indicator is hidden; with two or more images,
        // or with an empty list, it is shown and tied to the pager.
        if (images.size() == 1) {
            circleIndicator.setVisibility(View.GONE);
        } else {
            circleIndicator.setVisibility(View.VISIBLE);
            circleIndicator.setViewPager(giftImageSlider);
        }
    }

    @Override
    public void showError() {
        showErrorMessage();
    }
}
