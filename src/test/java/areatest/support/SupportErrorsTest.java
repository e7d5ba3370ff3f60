/*
 * Exercises the support screens' failure paths: input that is blank or incomplete and stopped on
 * the device, a wrong old password, refusals the server sends back, and a lost network connection.
 * Each test opens screens through the SupportTest helpers and drives them with type and click. It
 * then reads the outcome from a snackbar, toast or info dialog, and checks the shared member
 * record to see what the server did or did not store. Server-side texts are looked up by key
 * through SupportJobsTest.msg, so the expected wording follows the served data.
 */
package areatest.support;

import static areatest.support.SupportJobsTest.msg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.accountinfo.view.AccountInfoActivity;
import com.welmerix.m.konusarakogrenmobil.activity.changepassword.view.ChangePasswordActivity;
import com.welmerix.m.konusarakogrenmobil.activity.invoiceaddress.view.InvoiceAddressActivity;
import com.welmerix.m.konusarakogrenmobil.activity.invoiceamendment.view.InvoiceAmendmentActivity;
import com.welmerix.m.konusarakogrenmobil.activity.teacherchanged.view.TeacherChangedActivity;
import com.welmerix.m.konusarakogrenmobil.activity.lessontime.view.LessonTimeActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.activity.requestcertificate.view.RequestCertificateActivity;
import com.welmerix.m.konusarakogrenmobil.activity.sendsuggestions.view.SendSuggestionsActivity;
import com.welmerix.m.konusarakogrenmobil.activity.sharecomments.view.UnhappyActivity;
import com.welmerix.m.konusarakogrenmobil.activity.supportcenter.view.SupportCenterActivity;
import com.welmerix.m.konusarakogrenmobil.activity.supportmissedcall.view.SupportMissedCallActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import testsupport.Ui;

public class SupportErrorsTest extends SupportTest {

    @Test
    public void emptyFieldsAreNotSent() throws Exception {
        // A suggestion of three spaces is refused like an empty one, so the screen has to trim the
        // text before it checks for emptiness.
        SendSuggestionsActivity suggestion = open(SendSuggestionsActivity.class);
        type(suggestion, R.id.suggestion, "   ");
        click(suggestion, R.id.send_suggestions);
        assertEquals("Lütfen öneri alanını boş bırakmayınız.", snackbar(suggestion));
        InvoiceAmendmentActivity amendment = open(InvoiceAmendmentActivity.class);
        // The field is never typed into, so its empty default is what triggers the refusal.
        click(amendment, R.id.send_username);
        assertEquals("Lütfen sorun alanını boş bırakmayınız.", snackbar(amendment));
        UnhappyActivity unhappy = open(UnhappyActivity.class);
        type(unhappy, R.id.editText_send_message, "Dersler çok kısa");
        click(unhappy, R.id.btnSend);
        // A missing email is reported through a toast rather than a snackbar, so the check reads
        // ShadowToast here.
        assertEquals("Lütfen email adresinizi belirtiniz.", ShadowToast.getTextOfLatestToast());
        AccountInfoActivity info = open(AccountInfoActivity.class);
        // Waits until the loaded email shows, so the save is tried on a filled form. Only the name
        // is then given, and the missing surname stops the save.
        await(() -> "ayse@example.com".equals(((android.widget.TextView) info.findViewById(R.id.edittext_account_info_email)).getText().toString()));
        type(info, R.id.edittext_account_info_name, "Ayşe");
        click(info, R.id.btn_account_info_save);
        assertEquals("Lütfen Soyisminizi Giriniz.", snackbar(info));
        // Confirms that none of the four refusals reached the server: no Thoughts or Tickets list
        // was created, and the order 77 invoice got no Name. Because && binds tighter than ||, the
        // Name lookup only runs when Invoices exists.
        assertFalse(member.has("Thoughts") || member.has("Tickets") || member.has("Invoices") && member.getAsJsonObject("Invoices").getAsJsonObject("77").has("Name"));
    }

    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        // The member's stored password is eski123, so yanlis99 is refused. The stored password
        // stays the same, and continuing leaves the screen open for another try.
        ChangePasswordActivity screen = open(ChangePasswordActivity.class);
        type(screen, R.id.edittext_old_password, "yanlis99");
        type(screen, R.id.edittext_new_password, "yeni1234");
        click(screen, R.id.btn_change_password);
        assertEquals(msg("WrongPassword"), message());
        assertEquals("eski123", member.get("Password").getAsString());
        pressContinue();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void serverRefusalsAreShown() throws Exception {
        RequestCertificateActivity certificate = open(RequestCertificateActivity.class);
        // The message is the CertificateNotEligible template formatted with 10 and 0.
        // certificateIsRequested adds ten attended lessons to reach the success case.
        await(() -> ((android.widget.TextView) certificate.findViewById(R.id.message)).getText().toString()
                .equals(String.format(msg("CertificateNotEligible"), 10, 0)));
        UnhappyActivity unhappy = open(UnhappyActivity.class);
        type(unhappy, R.id.editText_send_message, "Dersler çok kısa");
        // The address has no @, and the refusal shown is the served BadEmail message.
        type(unhappy, R.id.email, "ayse-at-example");
        click(unhappy, R.id.btnSend);
        assertEquals(msg("BadEmail"), message());
        pressContinue();
        // Sending again after dismissing brings the same refusal, which shows that the send button
        // still works after a failure.
        click(unhappy, R.id.btnSend);
        assertEquals(msg("BadEmail"), message());
        // Changing the token on the member record means the token saved for the user no longer
        // matches. The support center's first request is then answered with UnknownToken.
        member.addProperty("Token", "expired");
        SupportCenterActivity center = open(SupportCenterActivity.class);
        assertEquals(msg("UnknownToken"), message());
        pressContinue();
        // Continuing past the UnknownToken message starts the dashboard.
        assertEquals(MainActivity.class.getName(), next(center).getComponent().getClassName());
    }

    @Test
    public void offlineScreensWaitForTheConnection() throws Exception {
        ChangePasswordActivity password = open(ChangePasswordActivity.class);
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Clearing the active network info makes every later screen in this test see no
        // connection.
        shadowOf(network).setActiveNetworkInfo(null);
        click(password, R.id.btn_change_password);
        // Offline, the password screen shows its error as a snackbar, not as the info dialog.
        assertEquals(password.getString(R.string.internet_connection_error), snackbar(password));
        SupportCenterActivity center = open(SupportCenterActivity.class);
        // Offline, the support center has no section list view at all.
        assertNull(center.findViewById(R.id.support_center_sections));
        // Each of these screens must show the no-connection text somewhere in its window,
        // whichever view holds it.
        for (Class<? extends Activity> screen : Arrays.asList(SupportMissedCallActivity.class, SendSuggestionsActivity.class,
                RequestCertificateActivity.class, TeacherChangedActivity.class, InvoiceAmendmentActivity.class,
                InvoiceAddressActivity.class, LessonTimeActivity.class)) {
            Activity offline = open(screen);
            assertTrue(Ui.texts(offline.getWindow().getDecorView()).contains(offline.getString(R.string.no_connection)));
        }
    }
}
