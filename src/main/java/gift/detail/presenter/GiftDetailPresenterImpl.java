/*
 * Loads a gift product's details and places a gift order for the signed-in user, feeding the
 * results into GiftDetailsView. Both requests take the token from the user stored in
 * UserPreferences, run asynchronously, and answer through anonymous callbacks that update the
 * view. A successful order writes the returned order and member ids back into the stored user
 * before the view opens billing.
 */
package gift.detail.presenter;

import android.text.Html;

import com.welmerix.m.konusarakogrenmobil.activity.giftdetails.view.GiftDetailsView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftdetail.GiftDetailResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftdetail.GiftDetailSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.setgift.SetGiftResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.setgift.SetGiftSendModel;

import app.session.UserModel;
import app.session.UserPreferences;

import gift.model.GiftDetailCallback;
import gift.model.GiftDetailLoader;
import gift.model.GiftModel;
import gift.model.SetGiftCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Drives GiftDetailsView. Every request calls view.showLoading() first and view.hideLoading() on
 * each outcome, so any new callback path must end with hideLoading().
 */
public class GiftDetailPresenterImpl implements GiftDetailPresenter {

    /**
     * Set once in the constructor and used by every callback when the asynchronous reply arrives.
     */
    GiftDetailsView view;

    /**
     * Loader for detail requests only; sendGift goes through GiftModel.getInstance() instead.
     */
    GiftDetailLoader giftDetailModel = new GiftModel();

    public GiftDetailPresenterImpl(GiftDetailsView view) {
        this.view = view;
    }

    @Override
    public void loadGiftDetail(int categoryId, int productId) {

        // Called before the request so that every callback below can end with hideLoading().
        view.showLoading();

        final GiftDetailSendModel model = new GiftDetailSendModel();
        model.setCategoryId(categoryId);
        model.setProductId(productId);
        model.setToken(UserPreferences.getInstance().getUser().getToken());

        giftDetailModel.loadGiftDetail(model, new GiftDetailCallback() {
            @Override
            public void onRequestFailed() {
                view.hideLoading();
                // A transport failure also calls showError on the view, not only
                // hideLoading.
                view.showError();
            }

            @Override
            public void onGiftDetail(GiftDetailResponseModel model) {
                view.showDescription(model.getDescription());
                view.showCategoryTitle(model.getDescription());
                // The separate price-description slot is blanked; the price text goes to showPrice
                // instead.
                view.showPriceDescription("");
                // Html.fromHtml turns the server's markup into styled text and String.valueOf
                // drops the tags, so "<b>100</b>" becomes "100".
                String presentPrice = String.valueOf(Html.fromHtml(model.getPriceDescripton()));
                view.showPrice(presentPrice);
                view.showTitle(model.getTitle());
                view.showTeachers(model.getTeacherList());
                // The single product image is repeated a random 1 to 5 times
                List<String> images = new ArrayList<>();
                // nextInt(5) yields 0 to 4, so a draw of 0 still gives one image and a draw of 4
                // gives five.
                int size = new Random().nextInt(5) + 1;
                for (int i = 0; i < size; i++) {
                    images.add(model.getImage());
                }
                view.showImages(images);
                // hideLoading comes last, after the view has received every field.
                view.hideLoading();
            }

            @Override
            public void onGiftDetailError(String error) {
                // The error text is ignored here; unlike onRequestFailed, no error is shown to the
                // user.
                view.hideLoading();
            }
        });
    }

    @Override
    public void sendGift(int categoryId, int productId, int teacherId, String description) {
        // A teacherId of 0 counts as no teacher chosen: no request is sent and no loading
        // indicator appears, so the else branch needs no hideLoading.
        if (teacherId != 0) {
            view.showLoading();

            final SetGiftSendModel model = new SetGiftSendModel();
            model.setToken(UserPreferences.getInstance().getUser().getToken());
            model.setCategoryId(categoryId);
            model.setProductId(productId);
            model.setTeacherId(teacherId);
            model.setMessage(description);
            // Unlike the detail request, the order also carries the stored user's speaking id and
            // the free-text message.
            model.setSpeakingId(UserPreferences.getInstance().getUser().getSpeakingId());

            GiftModel.getInstance().setGift(model, new SetGiftCallback() {
                @Override
                public void onRequestFailed() {
                    view.hideLoading();
                    view.showError();
                }

                @Override
                public void onSetGift(SetGiftResponseModel model) {
                    // The stored user is re-read, updated with the order id, order number and
                    // member id, and saved back before the view moves on, so these values outlive
                    // this screen.
                    UserModel userModel = UserPreferences.getInstance().getUser();
                    userModel.setOrderId(model.getOrderId());
                    userModel.setOrderNumber(model.getOrderNumber());
                    userModel.setMemberId(model.getMemberId());
                    UserPreferences.getInstance().saveUser(userModel);
                    view.hideLoading();
                    // Billing opens with the order number from this response, not from the saved
                    // copy.
                    view.openBillingPage(model.getOrderNumber());
                }

                @Override
                public void onSetGiftError(String error) {
                    // As when loading details, the server's error text is dropped and only the
                    // indicator is cleared.
                    view.hideLoading();
                }
            });
        } else {
            // Shows a fixed prompt asking the user to pick a teacher; the false and null arguments
            // are passed as they stand.
            view.navigate("Lütfen hediyenin gönderileceği bir eğitmen seçin!", false, null);
        }
    }

}
