/*
 * Drives the market screens under Robolectric against the stub server. It covers the market tab's
 * routing to package, additional-service and gift categories, ordering from each, and the payment
 * web page's routing to the thanks or error screen. Each test opens screens with open, follows
 * each started intent with next, and reads the order the stub recorded through lastOrder. It then
 * compares that order number with the intent extra and the saved session. Several tests change the
 * stub's market data partway through to steer what the app does next.
 */
package areatest.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.accountinfo.view.AccountInfoActivity;
import com.welmerix.m.konusarakogrenmobil.activity.additionalservices.additionalservicesdetail.view.AdditionalServicesDetailActivity;
import com.welmerix.m.konusarakogrenmobil.activity.additionalservices.additionalservicesmain.view.AdditionalServicesActivity;
import com.welmerix.m.konusarakogrenmobil.activity.billingerror.BillingErrorActivity;
import com.welmerix.m.konusarakogrenmobil.activity.billingthanks.BillingThanksActivity;
import com.welmerix.m.konusarakogrenmobil.activity.billingwebview.view.BillingActivity;
import com.welmerix.m.konusarakogrenmobil.activity.giftdetails.view.GiftDetailsActivity;
import com.welmerix.m.konusarakogrenmobil.activity.giftshop.view.GiftShopActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.activity.market.marketdetail.view.MarketDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.session.UserModel;
import app.session.UserPreferences;
import stubserver.MarketEndpoints;
import stubserver.StubApi;
import testsupport.AppTest;
import testsupport.Ui;

/**
 * The tall screen lets the lists lay out their rows as child views, which the getChildAt lookups
 * and exact child counts below depend on.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class MarketTest extends AppTest {

    /**
     * Registers a member with the stub under a token and saves a session with the same token and
     * speaking id 9, so app requests carry a token the stub knows.
     */
    @Before
    public void signIn() throws Exception {
        JsonObject member = new JsonObject();
        member.addProperty("Token", "market-token");
        member.addProperty("MemberId", 55);
        StubApi.members.add(member);
        UserModel user = new UserModel();
        user.setToken("market-token");
        user.setSpeakingId(9);
        UserPreferences.getInstance().saveUser(user);
    }

    /**
     * The first row routes to the package detail with category 1, the second row to additional
     * services with category 10, and the third header in the top strip, labelled Hediye, to the
     * gift shop with category 12.
     */
    @Test
    public void marketTabRoutesEachKindOfCategory() {
        MainActivity main = open(MainActivity.class, new Intent().putExtra("from", MainActivity.Tab.MARKET));
        ListView list = main.findViewById(R.id.listViewMarketBottom);
        // Waits until the adapter is set and exactly three rows are laid out, so the clicks below
        // hit rows that exist.
        Ui.until(() -> list.getAdapter() != null && list.getChildCount() == 3);
        assertEquals("Konuşma Paketleri", text(list.getChildAt(0), R.id.txtViewMarketItemName));
        // Each click starts one activity, and next removes that intent, so the following call to
        // next finds the intent of the following click.
        shadowOf(list).performItemClick(0);
        assertEquals(1, next(main, MarketDetailActivity.class).getIntExtra("category_id", 0));
        shadowOf(list).performItemClick(1);
        assertEquals(10, next(main, AdditionalServicesActivity.class).getIntExtra("category_id", 0));
        RecyclerView headers = main.findViewById(R.id.recylerViewTopSix);
        assertEquals("Hediye", ((TextView) headers.getChildAt(2)).getText().toString());
        headers.getChildAt(2).performClick();
        assertEquals(12, next(main, GiftShopActivity.class).getIntExtra("category_id", 0));
    }

    /**
     * The page starts at 900.0 TL; dragging both bars to their middle must change the offer to
     * 2520.0 TL, six months plus one gift month and seven freeze days, and buying must record
     * product 105.
     */
    @Test
    public void packageChosenWithTheSlidersIsOrderedAndReachesThePaymentPage() {
        MarketDetailActivity detail = packageDetail();
        drag(detail, R.id.bseekbar_market_daily_time);
        drag(detail, R.id.bseekbar_market_education_time);
        assertEquals("2520.0 TL", text(detail, R.id.textview_market_price));
        assertEquals("6 Ay + 1 Ay Hediye", text(detail, R.id.textview_education_time));
        assertEquals("7 Gün Ders Dondurma Hakkı", text(detail, R.id.textview_market_freeze_course));
        detail.findViewById(R.id.btn_market_buy).performClick();
        // The order number must match in three places: the stub's recorded order, the extra handed
        // to the billing page, and the saved session.
        Intent billing = next(detail, BillingActivity.class);
        JsonObject order = lastOrder();
        assertEquals(105, order.get("ProductId").getAsInt());
        assertEquals(order.get("OrderNumber").getAsString(), billing.getStringExtra("order_number"));
        assertEquals(order.get("OrderNumber").getAsString(), UserPreferences.getInstance().getUser().getOrderNumber());
        BillingActivity page = open(BillingActivity.class, billing);
        // The payment page must load the address ending in the order number, read from the shadow
        // WebView's last load.
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url.endsWith("/mobilepayment/payment/" + billing.getStringExtra("order_number")));
        // Reporting the payment page itself as finished must leave the latest dialog not showing.
        finishPage(page, url);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The shop shows three tabs and one gift, the detail screen loads two teacher entries, and
     * ordering for the second entry must send TeacherId 8 with the typed message and finish the
     * detail screen.
     */
    @Test
    public void giftIsOrderedForATeacher() {
        GiftShopActivity shop = open(GiftShopActivity.class, new Intent().putExtra("category_id", 12));
        TabLayout tabs = shop.findViewById(R.id.tab_gift_shop);
        Ui.until(() -> tabs.getTabCount() == 3);
        RecyclerView gifts = shop.findViewById(R.id.gift_list);
        Ui.until(() -> gifts != null && gifts.getChildCount() == 1);
        assertEquals("Gül Buketi", text(gifts.getChildAt(0), R.id.gift_name));
        gifts.getChildAt(0).findViewById(R.id.container).performClick();
        GiftDetailsActivity detail = open(GiftDetailsActivity.class, next(shop, GiftDetailsActivity.class));
        Spinner teachers = detail.findViewById(R.id.spinner_gift_detail_teachers);
        Ui.until(() -> teachers.getCount() == 2);
        assertEquals("Gül Buketi", text(detail, R.id.textview_gift_detail_title));
        teachers.setSelection(1);
        Ui.until(() -> true);
        ((EditText) detail.findViewById(R.id.edittext_gift_detail_message_to_teacher)).setText("Teşekkürler!");
        detail.findViewById(R.id.btn_gift_detail_choose_gift).performClick();
        Intent billing = next(detail, BillingActivity.class);
        JsonObject order = lastOrder();
        assertEquals(8, order.get("TeacherId").getAsInt());
        assertEquals("Teşekkürler!", order.get("Message").getAsString());
        assertEquals(order.get("OrderNumber").getAsString(), billing.getStringExtra("order_number"));
        assertTrue(detail.isFinishing());
    }

    /**
     * The first of two service categories, Ders Erteleme, leads to a product list whose second
     * row, priced 120 TL, orders product 402.
     */
    @Test
    public void additionalServiceIsOrdered() {
        AdditionalServicesActivity services = open(AdditionalServicesActivity.class, new Intent().putExtra("category_id", 10));
        RecyclerView categories = services.findViewById(R.id.recyclerview_additional_service);
        Ui.until(() -> categories.getChildCount() == 2);
        assertEquals("Ders Erteleme", text(categories.getChildAt(0), R.id.textview_additional_header));
        categories.getChildAt(0).findViewById(R.id.btn_additional_buy).performClick();
        AdditionalServicesDetailActivity detail = open(AdditionalServicesDetailActivity.class,
                next(services, AdditionalServicesDetailActivity.class));
        RecyclerView products = detail.findViewById(R.id.recyclerview_additional_service_detail);
        Ui.until(() -> products.getChildCount() == 2);
        assertEquals("120 TL", text(products.getChildAt(1), R.id.textview_additional_price));
        products.getChildAt(1).findViewById(R.id.relativelayout_additional_buy).performClick();
        Intent billing = next(detail, BillingActivity.class);
        JsonObject order = lastOrder();
        assertEquals(402, order.get("ProductId").getAsInt());
        assertEquals(order.get("OrderNumber").getAsString(), UserPreferences.getInstance().getUser().getOrderNumber());
        assertEquals(order.get("OrderNumber").getAsString(), billing.getStringExtra("order_number"));
        // Marking the order paid before the payment page opens is what lets the success address
        // lead to the thanks page; the next test shows an unpaid order going to the error page
        // instead.
        MarketEndpoints.markPaid(billing.getStringExtra("order_number"));
        BillingActivity page = open(BillingActivity.class, billing);
        finishPage(page, "https://vendor.example/Panel/Common/result_successful");
        BillingThanksActivity thanks = open(BillingThanksActivity.class, next(page, BillingThanksActivity.class));
        assertEquals("Ödemeniz başarıyla gerçekleştirildi.", text(thanks, R.id.textview_billing_thanks_desc));
        // Advancing the main looper three seconds lets the thanks page move on to MainActivity by
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(thanks, MainActivity.class);
    }

    /**
     * The screen chosen follows the stub's paid state rather than the address. An unpaid order
     * reported at the success address opens the error page. After markPaid, even the address
     * containing result_faild opens the thanks page with from_page 1.
     */
    @Test
    public void paymentResultOpensTheErrorPageUntilTheOrderIsPaidThenTheThanksPage() {
        Intent billing = orderPackage();
        BillingActivity page = open(BillingActivity.class, billing);
        finishPage(page, "https://vendor.example/Panel/Common/result_successful");
        Intent error = next(page, BillingErrorActivity.class);
        BillingErrorActivity errorPage = open(BillingErrorActivity.class, error);
        assertEquals("Ödemeniz alınamadı. Bankanız işlemi onaylamadı.", text(errorPage, R.id.textview_billing_error_bank_msg));
        // Retry starts billing again, carrying the original order number.
        errorPage.findViewById(R.id.btn_billing_error_retry).performClick();
        Intent retry = next(errorPage, BillingActivity.class);
        assertEquals(billing.getStringExtra("order_number"), retry.getStringExtra("order_number"));

        MarketEndpoints.markPaid(billing.getStringExtra("order_number"));
        BillingActivity again = open(BillingActivity.class, retry);
        finishPage(again, "https://vendor.example/mobilepayment/result_faild");
        Intent thanks = next(again, BillingThanksActivity.class);
        assertEquals(1, thanks.getIntExtra("from_page", 0));
        BillingThanksActivity thanksPage = open(BillingThanksActivity.class, thanks);
        // With from_page 1, the continue button leads to the account info screen.
        thanksPage.findViewById(R.id.btn_billing_thanks_continue).performClick();
        next(thanksPage, AccountInfoActivity.class);
    }

    /**
     * Several failure cases share one test, each on its own screen, with the same session and stub
     * data.
     */
    @Test
    public void errorPaths() {
        MarketDetailActivity detail = packageDetail();
        // Empties the first category's products after the page has loaded, so the purchase finds
        // nothing to sell: the refusal dialog shows, continue returns to MainActivity and no order
        // is stored.
        StubApi.data("market").getAsJsonObject().getAsJsonArray("Categories").get(0).getAsJsonObject().add("Products", new JsonArray());
        detail.findViewById(R.id.btn_market_buy).performClick();
        Ui.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textview_info_content) != null);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("Seçtiğiniz ürün şu anda satışta değil.", text(refused.getWindow().getDecorView(), R.id.textview_info_content));
        refused.findViewById(R.id.btn_continue).performClick();
        next(detail, MainActivity.class);
        assertEquals(0, StubApi.data("market").getAsJsonObject().getAsJsonArray("Orders").size());

        // Back asks for confirmation: cancel keeps the page open and okay finishes it; the order
        // list is still empty here, so the number matches no stored order.
        BillingActivity page = open(BillingActivity.class, new Intent().putExtra("order_number", "SP000001"));
        page.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Ödeme işleminizi iptal etmek istiyor musunuz?",
                text(confirm.getWindow().getDecorView(), R.id.textview_confirm_dialog_desc));
        confirm.findViewById(R.id.btn_confirm_dialog_cancel).performClick();
        assertFalse(page.isFinishing());
        page.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_dialog_okay).performClick();
        assertTrue(page.isFinishing());

        GiftShopActivity shop = open(GiftShopActivity.class, new Intent().putExtra("category_id", 12));
        TabLayout tabs = shop.findViewById(R.id.tab_gift_shop);
        Ui.until(() -> tabs.getTabCount() == 3);
        // Selecting the third tab must end with the empty-state view visible.
        tabs.getTabAt(2).select();
        Ui.until(() -> shop.findViewById(R.id.no_gifts_view) != null
                && shop.findViewById(R.id.no_gifts_view).getVisibility() == View.VISIBLE);

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the services screen has no list view and shows only the
        // no-connection text.
        shadowOf(manager).setActiveNetworkInfo(null);
        AdditionalServicesActivity offline = open(AdditionalServicesActivity.class, new Intent().putExtra("category_id", 10));
        assertNull(offline.findViewById(R.id.recyclerview_additional_service));
        assertTrue(Ui.texts(offline.getWindow().getDecorView()).contains(offline.getString(R.string.no_connection)));
        // from_page 3 gives a thanks page without the continue button.
        assertNull(open(BillingThanksActivity.class, new Intent().putExtra("from_page", 3)).findViewById(R.id.btn_billing_thanks_continue));
        // Building the detail screen with no category extra and destroying it must not throw.
        Robolectric.buildActivity(MarketDetailActivity.class).setup().destroy();
    }

    /**
     * Opens category 1 and waits until the price text is filled, then checks the starting price
     * before any bar moves.
     */
    private MarketDetailActivity packageDetail() {
        MarketDetailActivity detail = open(MarketDetailActivity.class, new Intent().putExtra("category_id", 1));
        Ui.until(() -> text(detail, R.id.textview_market_price).length() > 0);
        assertEquals("900.0 TL", text(detail, R.id.textview_market_price));
        return detail;
    }

    /**
     * Buys the package at its starting settings and returns the billing intent with its order
     * number extra.
     */
    private Intent orderPackage() {
        MarketDetailActivity detail = packageDetail();
        detail.findViewById(R.id.btn_market_buy).performClick();
        return next(detail, BillingActivity.class);
    }

    /** Drags the drawn bar's thumb from its left end to the middle of the bar, as a finger does. */
    private static void drag(Activity screen, int barId) {
        View bar = screen.findViewById(barId);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // The activity's dispatchTouchEvent takes window coordinates, so the bar's window position
        // is the origin; y is the bar's vertical centre.
        float y = at[1] + bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down one pixel inside the left end, then move and up at the middle 50 and 100 ms later,
        // so the bar sees a press, a drag and a release.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 1, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, at[0] + bar.getWidth() / 2f, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, at[0] + bar.getWidth() / 2f, y, 0));
        Ui.until(() -> true);
    }

    private static void finishPage(BillingActivity page, String url) {
        WebView web = page.findViewById(R.id.webview);
        // Calls the page's WebViewClient as if the web view had finished loading the given
        // address, so the activity's handler picks the next screen from it.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
    }

    /**
     * The order the stub stored most recently; with no orders, get(-1) throws, so this is only
     * called after a purchase.
     */
    private static JsonObject lastOrder() {
        JsonArray orders = StubApi.data("market").getAsJsonObject().getAsJsonArray("Orders");
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Ui.until(() -> true);
        return activity;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so the lambda keeps each result in a
     * one-slot array; a local variable cannot be assigned inside a lambda. The wait ends when any
     * activity starts, and the assertion then checks its class.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent[] started = new Intent[1];
        Ui.until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /**
     * Both forms cast to TextView; a missing id gives a NullPointerException, and a view that is
     * not a text view gives a ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
