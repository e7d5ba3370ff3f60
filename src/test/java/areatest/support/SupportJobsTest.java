/*
 * Walks the support screens through their successful jobs. Each test opens a screen, enters data
 * and submits it, then checks both what the user sees and what reached the member record kept on
 * the server side. The helpers msg, opened, text and sent keep these checks short, and
 * SupportErrorsTest also imports msg. Server answers arrive later than the click, so checks that
 * depend on them go through await, message or started, which idle the main looper until the answer
 * has been handled.
 */
package areatest.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.accountinfo.view.AccountInfoActivity;
import com.welmerix.m.konusarakogrenmobil.activity.changepassword.view.ChangePasswordActivity;
import com.welmerix.m.konusarakogrenmobil.activity.skypeaccount.view.SkypeAccountActivity;
import com.welmerix.m.konusarakogrenmobil.activity.invoiceaddress.view.InvoiceAddressActivity;
import com.welmerix.m.konusarakogrenmobil.activity.invoiceamendment.view.InvoiceAmendmentActivity;
import com.welmerix.m.konusarakogrenmobil.activity.teacherchanged.view.TeacherChangedActivity;
import com.welmerix.m.konusarakogrenmobil.activity.changeskype.view.ChangeSkypeActivity;
import com.welmerix.m.konusarakogrenmobil.activity.lessontime.view.LessonTimeActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.changeteacher.view.ChangeTeacherAndTimeActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.activity.requestcertificate.view.RequestCertificateActivity;
import com.welmerix.m.konusarakogrenmobil.activity.sendsuggestions.view.SendSuggestionsActivity;
import com.welmerix.m.konusarakogrenmobil.activity.sharecomments.view.HappyActivity;
import com.welmerix.m.konusarakogrenmobil.activity.sharecomments.view.ShareCommentsActivity;
import com.welmerix.m.konusarakogrenmobil.activity.sharecomments.view.UnhappyActivity;
import com.welmerix.m.konusarakogrenmobil.activity.supportcenter.view.SupportCenterActivity;
import com.welmerix.m.konusarakogrenmobil.activity.supportmissedcall.view.SupportMissedCallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.login.model.LoginModelImpl;
import app.network.retrofit.RetrofitClient;
import okhttp3.OkHttpClient;
import stubserver.StubApi;

public class SupportJobsTest extends SupportTest {
    /**
     * This thank-you text is compared as a literal, not looked up through msg.
     */
    static final String THANKS = "Geri bildiriminiz alınmıştır.Teşekkür ederiz.";

    /**
     * Reads a message by key from the Messages object of the "support" data, so expected texts
     * match what the server answers. An unknown key fails with a NullPointerException, because get
     * returns null before getAsString is called.
     */
    static String msg(String key) {
        return StubApi.data("support").getAsJsonObject().getAsJsonObject("Messages").get(key).getAsString();
    }

    /**
     * Throws a NullPointerException for an intent that has no component, such as an implicit one.
     */
    static String opened(Intent intent) {
        return intent.getComponent().getClassName();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first entry of a list the server added to the member record. If the request
     * never arrived, the list is absent and the call throws a NullPointerException, which fails
     * the test.
     */
    JsonObject sent(String list) {
        return member.getAsJsonArray(list).get(0).getAsJsonObject();
    }

    @Test
    public void sectionsOpenTheirScreens() throws Exception {
        SupportCenterActivity screen = open(SupportCenterActivity.class);
        RecyclerView list = screen.findViewById(R.id.support_center_sections);
        // The sections come from a server answer, so the test waits for all nine before it touches
        // any row.
        await(() -> list.getAdapter().getItemCount() == 9);
        assertEquals("Dersimi Kaçırdım", text(row(list, 3), R.id.section_title));
        // row binds a fresh holder, so this click runs the adapter's own listener. Position 3
        // starts the missed-lesson screen and passes its title as an extra.
        row(list, 3).performClick();
        Intent missed = next(screen);
        assertEquals(SupportMissedCallActivity.class.getName(), opened(missed));
        assertEquals("Kaçırılan Ders", missed.getStringExtra("Title"));
        // Position 6 is a group: clicking it starts no screen but swaps in its two child rows and
        // retitles the bar.
        row(list, 6).performClick();
        assertEquals("Fatura İşlemleri", text(screen.getWindow().getDecorView(), R.id.title_bar));
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        Intent address = next(screen);
        assertEquals(InvoiceAddressActivity.class.getName(), opened(address));
        assertEquals("Faturanızın gönderileceği adresi yazın.", address.getStringExtra("Description"));
        // Back from inside a group restores the nine sections and the help-desk title instead of
        // closing the screen.
        screen.onBackPressed();
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals(screen.getString(R.string.student_help_desk), text(screen.getWindow().getDecorView(), R.id.title_bar));
    }

    @Test
    public void suggestionIsSent() throws Exception {
        // The Title extra is passed here in place of the one the section list would supply.
        SendSuggestionsActivity screen = open(SendSuggestionsActivity.class, "Title", "Öneriler");
        type(screen, R.id.suggestion, "Daha çok konuşma dersi olsun");
        click(screen, R.id.send_suggestions);
        assertEquals(msg("ThoughtSaved"), message());
        assertEquals("Daha çok konuşma dersi olsun", sent("Thoughts").get("CommentText").getAsString());
        pressContinue();
        assertEquals(MainActivity.class.getName(), opened(next(screen)));
    }

    @Test
    public void invoiceAmendmentOpensATicket() throws Exception {
        InvoiceAmendmentActivity screen = open(InvoiceAmendmentActivity.class);
        // The outer spaces are stripped before sending, as the Question check below shows, and the
        // ticket goes out as type 2.
        type(screen, R.id.amendment_request, " Unvan: Yılmaz Ltd. ");
        click(screen, R.id.send_username);
        // The confirmation toast and the new Tickets list are awaited together because both follow
        // the server answer.
        await(() -> member.has("Tickets") && ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Talebiniz alınmıştır"));
        assertEquals("Unvan: Yılmaz Ltd.", sent("Tickets").get("Question").getAsString());
        assertEquals("2", sent("Tickets").get("TicketType").getAsString());
    }

    @Test
    public void invoiceAddressIsSaved() throws Exception {
        InvoiceAddressActivity screen = open(InvoiceAddressActivity.class);
        type(screen, R.id.address, "Bağdat Cad. 5, İstanbul");
        click(screen, R.id.send_address);
        await(() -> msg("BillAddressSaved").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Bağdat Cad. 5, İstanbul", member.get("BillAddress").getAsString());
        // A successful save also clears the address field.
        assertEquals("", text(screen.getWindow().getDecorView(), R.id.address));
    }

    @Test
    public void skypeNameIsChanged() throws Exception {
        ChangeSkypeActivity screen = open(ChangeSkypeActivity.class);
        // "ay" leaves the send button unclickable, while the longer name enables it.
        type(screen, R.id.skype_username, "ay");
        assertFalse(screen.findViewById(R.id.send_username).isClickable());
        type(screen, R.id.skype_username, "ayse.yilmaz");
        assertTrue(screen.findViewById(R.id.send_username).isClickable());
        click(screen, R.id.send_username);
        assertEquals(msg("SkypeSaved"), message());
        assertEquals("ayse.yilmaz", member.get("SkypeAddress").getAsString());
    }

    @Test
    public void certificateIsRequested() throws Exception {
        JsonArray attended = new JsonArray();
        // Puts ten attended lesson entries, each with a different Date, under speaking id 5 in the
        // dashboard data.
        for (int day = 10; day < 20; day++) attended.add(JsonParser.parseString("{\"Date\":\"202402" + day + "\"}"));
        StubApi.data("dashboard").getAsJsonObject().getAsJsonObject("lessons").add("5", attended);
        // Adds a package that ties speaking 5 to member 41, matching the signed-in user.
        StubApi.data("lessons").getAsJsonObject().getAsJsonArray("packages").add(JsonParser.parseString("{\"SpeakingId\":5,\"MemberId\":41,\"LessonTime\":\"19:00\"}"));
        RequestCertificateActivity screen = open(RequestCertificateActivity.class);
        // With these entries the screen requests the certificate by itself on opening, and the
        // request is stored under speaking id 5.
        await(() -> msg("CertificateRequested").equals(text(screen.getWindow().getDecorView(), R.id.message)));
        assertEquals(5, sent("Certificates").get("SpeakingId").getAsInt());
        // A like shows the thank-you dialog, and continuing returns to the dashboard.
        click(screen, R.id.imgViewLike);
        assertEquals(THANKS, message());
        pressContinue();
        assertEquals(MainActivity.class.getName(), opened(next(screen)));
    }

    @Test
    public void unchangedTeacherOffersTheChange() throws Exception {
        TeacherChangedActivity screen = open(TeacherChangedActivity.class, "Title", "Eğitmenim Değişti");
        // With no teacher change in the served data, the screen shows only the message and hides
        // the list. Its button then leads to the teacher-and-time change screen.
        await(() -> msg("TeacherNotChanged").equals(text(screen.getWindow().getDecorView(), R.id.teacher_has_changed_content)));
        assertEquals(View.GONE, screen.findViewById(R.id.cardViewList).getVisibility());
        click(screen, R.id.btn_change_teacher_and_time);
        assertEquals(ChangeTeacherAndTimeActivity.class.getName(), opened(next(screen)));
    }

    @Test
    public void nothingMissedShowsOnlyTheMessage() throws Exception {
        SupportMissedCallActivity screen = open(SupportMissedCallActivity.class);
        await(() -> "Kaçırdığınız bir ders bulunmuyor.".equals(text(screen.getWindow().getDecorView(), R.id.missed_call_content)));
        // When nothing was missed, both the support button and the like section are hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_support_missed_call).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.like_section).getVisibility());
    }

    @Test
    public void commentsGoToTheStoreOrToUs() throws Exception {
        ShareCommentsActivity choice = open(ShareCommentsActivity.class);
        // next removes each intent it returns, so each of these checks consumes exactly the screen
        // that its click started.
        click(choice, R.id.btnHappy);
        assertEquals(HappyActivity.class.getName(), opened(next(choice)));
        click(choice, R.id.btnUnhappy);
        assertEquals(UnhappyActivity.class.getName(), opened(next(choice)));
        HappyActivity happy = open(HappyActivity.class);
        click(happy, R.id.btnHappy);
        // The happy button starts an intent whose data ends with the app's package id.
        assertTrue(next(happy).getDataString().endsWith("id=com.welmerix.m.konusarakogrenmobil"));
        UnhappyActivity unhappy = open(UnhappyActivity.class);
        type(unhappy, R.id.editText_send_message, "Dersler çok kısa");
        type(unhappy, R.id.email, "ayse@example.com");
        click(unhappy, R.id.btnSend);
        assertEquals(msg("ThoughtSaved"), message());
        // When an email is given, the comment is stored as a Thought that carries both the email
        // and the text.
        assertEquals("ayse@example.com", sent("Thoughts").get("Email").getAsString());
        assertEquals("Dersler çok kısa", sent("Thoughts").get("CommentText").getAsString());
    }

    @Test
    public void passwordIsChanged() throws Exception {
        ChangePasswordActivity screen = open(ChangePasswordActivity.class);
        type(screen, R.id.edittext_old_password, "eski123");
        type(screen, R.id.edittext_new_password, "yeni1234");
        click(screen, R.id.btn_change_password);
        assertEquals(msg("PasswordChanged"), message());
        pressContinue();
        assertEquals(MainActivity.class.getName(), opened(next(screen)));
        String[] token = new String[1];
        // Logging in again with the new password proves the server stored it. The callback writes
        // into a one-element array so that await can poll the result.
        LoginModelImpl.getInstance().login("ayse@example.com", "yeni1234", answer -> token[0] = answer.getToken());
        await(() -> token[0] != null);
        assertEquals(TOKEN, token[0]);
    }

    @Test
    public void accountInfoIsLoadedAndSaved() throws Exception {
        AccountInfoActivity screen = open(AccountInfoActivity.class);
        // Waits until the loaded email shows, so the typed fields go into a filled form.
        await(() -> "ayse@example.com".equals(text(screen.getWindow().getDecorView(), R.id.edittext_account_info_email)));
        type(screen, R.id.edittext_account_info_name, "Ayşe");
        type(screen, R.id.edittext_account_info_surname, "Yılmaz");
        type(screen, R.id.edittext_account_info_identity, "12345678901");
        type(screen, R.id.edittext_account_info_address, "Moda Cad. 1, İstanbul");
        click(screen, R.id.btn_account_info_save);
        // A successful save starts the Skype step and finishes this screen. started waits because
        // the start only follows the server answer.
        assertEquals(SkypeAccountActivity.class.getName(), opened(started(screen)));
        assertTrue(screen.isFinishing());
        // The save lands in the Invoices entry for order 77, the order id that SupportTest saves
        // for the user.
        JsonObject saved = member.getAsJsonObject("Invoices").getAsJsonObject("77");
        assertEquals("Yılmaz", saved.get("Surname").getAsString());
        assertEquals("Moda Cad. 1, İstanbul", saved.get("Address").getAsString());
    }

    @Test
    public void accountInfoServerErrorOffersARetry() throws Exception {
        // A string where an object is expected breaks the account-info answer. The test passes
        // once a showing dialog has a refresh_page view.
        member.addProperty("Invoices", "broken");
        open(AccountInfoActivity.class);
        await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.refresh_page) != null);
    }

    @Test
    public void answersAfterLeavingAScreenAreDropped() throws Exception {
        // The screens are built directly rather than through open, so their controllers can be
        // driven through pause, stop and destroy.
        ActivityController<InvoiceAmendmentActivity> amendment = Robolectric.buildActivity(InvoiceAmendmentActivity.class).setup();
        type(amendment.get(), R.id.amendment_request, "Unvan: Yılmaz Ltd.");
        // Unlike click, nothing idles the looper after this click, so both requests are still in
        // flight when the screens are destroyed.
        amendment.get().findViewById(R.id.send_username).performClick();
        ActivityController<InvoiceAddressActivity> address = Robolectric.buildActivity(InvoiceAddressActivity.class).setup();
        type(address.get(), R.id.address, "Bağdat Cad. 5, İstanbul");
        address.get().findViewById(R.id.send_address).performClick();
        amendment.pause().stop().destroy();
        address.pause().stop().destroy();
        // Waits until OkHttp has no running call, then idles the main looper so late callbacks run
        // against the destroyed screens. Both requests must still have reached the server.
        OkHttpClient client = (OkHttpClient) RetrofitClient.getRetrofit().callFactory();
        await(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(member.has("Tickets") && member.has("BillAddress"));
    }

    @Test
    public void skypeStepLeadsToLessonTime() throws Exception {
        // Seeds an existing Skype name, which the screen loads into its field.
        member.addProperty("SkypeAddress", "ayse.yilmaz");
        SkypeAccountActivity screen = open(SkypeAccountActivity.class);
        await(() -> "ayse.yilmaz".equals(text(screen.getWindow().getDecorView(), R.id.edittext_skype_account_skype_name)));
        type(screen, R.id.edittext_skype_account_skype_name, "ayse.yilmaz.tr");
        // Next saves the edited name on the server and starts the lesson-time screen.
        click(screen, R.id.btn_skype_account_next);
        assertEquals(LessonTimeActivity.class.getName(), opened(started(screen)));
        assertEquals("ayse.yilmaz.tr", member.get("SkypeAddress").getAsString());
    }
}
