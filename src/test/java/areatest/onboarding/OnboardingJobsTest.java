/*
 * Walks the onboarding flow one screen per test against the stub. It covers welcome resume, login,
 * forgot password, and registration by Turkish number or by email with a confirm code. It then
 * covers level, job, interests, placement test slots and name. Each test sets up a member or
 * session, acts on one screen, then checks the started screen with next and the values written to
 * the stub member and the saved session. Later screens are reached through the saved session
 * rather than by passing through the earlier ones.
 */
package areatest.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.confirmcode.view.ConfirmCodeActivity;
import com.welmerix.m.konusarakogrenmobil.activity.email.view.EmailActivity;
import com.welmerix.m.konusarakogrenmobil.activity.forgotpassword.view.ForgotPasswordActivity;
import com.welmerix.m.konusarakogrenmobil.activity.interest.view.InterestActivity;
import com.welmerix.m.konusarakogrenmobil.activity.job.view.JobActivity;
import com.welmerix.m.konusarakogrenmobil.activity.level.view.LevelActivity;
import com.welmerix.m.konusarakogrenmobil.activity.login.view.LoginActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.activity.name.view.NameActivity;
import com.welmerix.m.konusarakogrenmobil.activity.namethanks.NameThanks;
import com.welmerix.m.konusarakogrenmobil.activity.registernumber.view.RegisterNumberActivity;
import com.welmerix.m.konusarakogrenmobil.activity.registerthanks.RegisterThanksActivity;
import com.welmerix.m.konusarakogrenmobil.activity.testtime.view.TestEmptyTimesActivity;
import com.welmerix.m.konusarakogrenmobil.activity.welcome.WelcomeActivity;
import com.welmerix.m.konusarakogrenmobil.activity.alternativetesttimes.view.AlternativeTestTimesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.session.UserModel;
import app.session.UserPreferences;
import stubserver.StubApi;
import testsupport.Ui;

@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest extends Onboarding {

    /**
     * A saved current step of Level Activity makes the welcome screen start the level screen and
     * finish itself.
     */
    @Test
    public void s1WelcomeResumesTheSavedStep() {
        signedIn();
        UserModel user = user();
        user.setCurrActivity("Level Activity");
        UserPreferences.getInstance().saveUser(user);
        WelcomeActivity welcome = open(WelcomeActivity.class);
        next(welcome, LevelActivity.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void loginUploadsPushIdUpdatesTimeZoneAndRoutesByWhatTheAccountLacks() {
        // The member has level B1 but no job, so login leads to the job screen. The stored time
        // zone +14:45 must be replaced by the device's own zone in the form sign, hours, colon,
        // minutes, such as +03:00.
        JsonObject m = member("ali@example.com", "secret1");
        m.addProperty("SelectedLevel", "B1");
        m.addProperty("UtcTimeZone", "+14:45");
        UserPreferences.getInstance().saveUser(new UserModel());
        UserPreferences.getInstance().setOneSignalId("push-1");
        LoginActivity login = open(LoginActivity.class);
        // With no mail app installed, contact us only shows a toast.
        login.findViewById(R.id.txtContactUs).performClick();
        assertEquals(login.getString(R.string.emailNotInstalled), ShadowToast.getTextOfLatestToast());
        type(login, R.id.edittext_login_email, "ali@example.com");
        type(login, R.id.edittext_login_password, "secret1");
        login.findViewById(R.id.btn_login_login).performClick();
        next(login, JobActivity.class);
        assertEquals("token-ali@example.com", user().getToken());
        assertEquals("B1", user().getLevel());
        // The push id and time zone reach the stub after the next screen starts, so the test waits
        // for both.
        Ui.until(() -> m.has("OneSignalUserId") && !m.get("UtcTimeZone").getAsString().equals("+14:45"));
        assertEquals("push-1", m.get("OneSignalUserId").getAsString());
        assertTrue(m.get("UtcTimeZone").getAsString().matches("[+-]\\d\\d:\\d\\d"));
    }

    @Test
    public void forgotPasswordSendsANewPasswordThenLogin() {
        JsonObject m = member("ali@example.com", "secret1");
        UserPreferences.getInstance().saveUser(new UserModel());
        LoginActivity login = open(LoginActivity.class);
        // The email goes into the field that also takes a phone number; the stub member's password
        // is replaced and continue returns to login.
        login.findViewById(R.id.login_text_view_forgot_password).performClick();
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class, next(login, ForgotPasswordActivity.class));
        type(forgot, R.id.edittext_forgot_password_phone_number, "ali@example.com");
        forgot.findViewById(R.id.btn_forgot_password_login).performClick();
        assertEquals("Yeni şifreniz e-posta adresinize gönderildi.", message());
        assertFalse(m.get("Password").getAsString().equals("secret1"));
        continueDialog();
        next(forgot, LoginActivity.class);
    }

    @Test
    public void registerTurkeyCreatesTheMemberWithAPasswordThenLevel() {
        UserPreferences.getInstance().saveUser(new UserModel());
        RegisterNumberActivity register = open(RegisterNumberActivity.class);
        TextView privacy = register.findViewById(R.id.text_view_privacy);
        // Finds the clickable span at the first letter of gizlilik and clicks it; the dialog's web
        // view must load the address ending in /usersecret.html.
        String text = privacy.getText().toString();
        ((Spannable) privacy.getText()).getSpans(text.indexOf("gizlilik"), text.indexOf("gizlilik") + 1, ClickableSpan.class)[0].onClick(privacy);
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webview_dialog);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/usersecret.html"));
        type(register, R.id.register_edit_text_phone_number, "5321234567");
        type(register, R.id.register_edit_text_email, "veli@example.com");
        // A Turkish number registers at once. The stub creates the member with an eight-character
        // password, the session takes its token, and continue leads to the level screen.
        register.findViewById(R.id.register_btn_register).performClick();
        assertEquals("Sifreniz olusturuldu, email adresinize gonderildi.", message());
        JsonObject m = StubApi.members.get(0);
        assertEquals("veli@example.com", m.get("Email").getAsString());
        assertEquals("5321234567", m.get("MobilPhoneNumber").getAsString());
        assertEquals(8, m.get("Password").getAsString().length());
        assertEquals(m.get("Token").getAsString(), user().getToken());
        continueDialog();
        next(register, LevelActivity.class);
    }

    @Test
    public void registerOtherCountryByEmailAndConfirmCodeThenLevel() {
        UserPreferences.getInstance().saveUser(new UserModel());
        RegisterNumberActivity register = open(RegisterNumberActivity.class);
        // The flag opens a country dialog, and typing ERM in its search narrows the list so its
        // first row is the country later stored as DE with code 0049.
        register.findViewById(R.id.img_view_flag).performClick();
        Ui.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.listViewCountry) != null);
        type(ShadowDialog.getLatestDialog().findViewById(R.id.edit_text_search_country), "ERM");
        pick(ShadowDialog.getLatestDialog().findViewById(R.id.listViewCountry), 0);
        type(register, R.id.register_edit_text_phone_number, "15112345678");
        type(register, R.id.register_edit_text_email, "hans@example.com");
        register.findViewById(R.id.register_btn_register).performClick();
        EmailActivity email = open(EmailActivity.class, next(register, EmailActivity.class));
        // The first address is not the intended one. The change-info link goes back to the email
        // screen, and the second submit updates the same member instead of adding another.
        type(email, R.id.edit_text_email, "hans@exmaple.com");
        email.findViewById(R.id.email_btn_register).performClick();
        ConfirmCodeActivity first = open(ConfirmCodeActivity.class, next(email, ConfirmCodeActivity.class));
        JsonObject m = StubApi.members.get(0);
        Ui.until(() -> m.has("ConfirmCode"));
        first.findViewById(R.id.textview_change_user_info).performClick();
        EmailActivity corrected = open(EmailActivity.class, next(first, EmailActivity.class));
        type(corrected, R.id.edit_text_email, "hans@example.com");
        corrected.findViewById(R.id.email_btn_register).performClick();
        ConfirmCodeActivity confirm = open(ConfirmCodeActivity.class, next(corrected, ConfirmCodeActivity.class));
        assertEquals(1, StubApi.members.size());
        assertEquals("hans@example.com", m.get("Email").getAsString());
        assertEquals("DE", m.get("Country").getAsString());
        assertEquals("0049", m.get("MobilPhoneCountryCode").getAsString());
        // Waits until the session holds the same code the stub member received.
        Ui.until(() -> m.has("ConfirmCode") && m.get("ConfirmCode").getAsString().equals(user().getConfirmCode()));
        assertTrue(screenText(confirm).contains("15112345678 " + confirm.getString(R.string.activity_confirm_content)));
        TextView resend = confirm.findViewById(R.id.textview_reconfirm);
        // After 181 seconds the resend label must read the reconfirm text; removing the stub code
        // before clicking makes the wait below prove that a new code was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));
        assertEquals(confirm.getString(R.string.reconfirm), resend.getText().toString());
        m.remove("ConfirmCode");
        resend.performClick();
        Ui.until(() -> m.has("ConfirmCode"));
        // Typing the newly sent code confirms the member and leads to the level screen.
        type(confirm, R.id.edittext_confim_code, m.get("ConfirmCode").getAsString());
        confirm.findViewById(R.id.btn_confirm).performClick();
        next(confirm, LevelActivity.class);
        assertTrue(m.get("Confirmed").getAsBoolean());
    }

    @Test
    public void levelListPickSaveThenJob() {
        JsonObject m = signedIn();
        LevelActivity level = open(LevelActivity.class);
        ListView list = level.findViewById(R.id.listview_level_activity);
        Ui.until(() -> list.getAdapter() != null);
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.warning_content));
        // Position 2, the third row, is level B1.
        pick(list, 2);
        next(level, JobActivity.class);
        assertEquals("B1", m.get("SelectedLevel").getAsString());
        assertEquals("B1", user().getLevel());
    }

    @Test
    public void jobListPickSaveThenInterests() {
        JsonObject m = signedIn();
        JobActivity job = open(JobActivity.class);
        // Position 1 is job id 2.
        pick(job, R.id.listViewJobs, 1);
        job.findViewById(R.id.btn_go_to_interest).performClick();
        next(job, InterestActivity.class);
        assertEquals(2, m.get("Job").getAsInt());
        assertEquals(2, (int) user().getJob().getId());
    }

    @Test
    public void jobListServerErrorOffersARetry() {
        signedIn();
        StubApi.data("onboarding").getAsJsonObject().addProperty("jobs", "broken");
        open(JobActivity.class);
        Ui.until(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.refresh_page) != null);
    }

    @Test
    public void interestsMultiPickSaveThenThanksThenPlacementTest() {
        JsonObject m = signedIn();
        InterestActivity interests = open(InterestActivity.class);
        // Positions 0 and 3 select interests 1 and 4, which are sent as [1,4]; the second interest
        // in the session has id 4.
        pick(interests, R.id.listViewInterest, 0);
        pick(interests, R.id.listViewInterest, 3);
        interests.findViewById(R.id.btn_go_to_register_thanks).performClick();
        Intent thanks = next(interests, RegisterThanksActivity.class);
        assertEquals("[1,4]", m.get("FieldOfInterest").toString());
        assertEquals(4, (int) user().getInterestStatus().get(1).getId());
        RegisterThanksActivity thanksScreen = open(RegisterThanksActivity.class, thanks);
        // After three seconds the thanks screen moves on to the test time screen by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(thanksScreen, TestEmptyTimesActivity.class);
    }

    @Test
    public void backOnTheThanksScreenStopsTheRedirect() {
        signedIn();
        RegisterThanksActivity thanks = open(RegisterThanksActivity.class);
        // Back on the thanks screen stops the delayed move, so nothing starts after three seconds.
        thanks.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(thanks).getNextStartedActivity());
    }

    /**
     * The Turkish locale makes dates read 04 Mart and weekdays Pazartesi.
     */
    @Test
    @Config(qualifiers = "tr")
    public void firstFreeSlotAcceptedThenName() {
        JsonObject m = signedIn();
        TestEmptyTimesActivity test = open(TestEmptyTimesActivity.class);
        Ui.until(() -> screenText(test).contains("04 Mart"));
        assertTrue(screenText(test).contains("Pazartesi\n10:00"));
        test.findViewById(R.id.btn_accept_test_hour).performClick();
        next(test, NameActivity.class);
        // Accepting the first slot books 2030-03-04T10:00:00. The stub's slot list then holds
        // eight entries, and the session stores the date text and the step Test Activity.
        assertEquals("2030-03-04T10:00:00", m.getAsJsonObject("Test").get("Time").getAsString());
        assertEquals(8, StubApi.data("onboarding").getAsJsonObject().getAsJsonArray("testTimes").size());
        assertEquals("04 Mart Pazartesi", user().getTestDate());
        assertEquals("Test Activity", user().getCurrActivity());
    }

    @Test
    public void changeDateShowsAlternativeSlotsThreeAtATimeThenName() {
        JsonObject m = signedIn();
        TestEmptyTimesActivity test = open(TestEmptyTimesActivity.class);
        test.findViewById(R.id.textview_change_date).performClick();
        AlternativeTestTimesActivity alternatives = open(AlternativeTestTimesActivity.class, next(test, AlternativeTestTimesActivity.class));
        // Slots come three at a time. The first set holds 05 Mart Salı 09:00. Change date shows a
        // set with 18:00 and without 09:00, and its row at position 2 books 2030-03-06T20:00:00.
        Ui.until(() -> screenText(alternatives).contains("05 Mart Salı\n09:00"));
        alternatives.findViewById(R.id.textview_change_date).performClick();
        Ui.until(() -> screenText(alternatives).contains("05 Mart Salı\n18:00"));
        assertFalse(screenText(alternatives).contains("09:00"));
        pick(alternatives, R.id.listview_alternative_times, 2);
        alternatives.findViewById(R.id.btn_accept_alternative_test_hour).performClick();
        next(alternatives, NameActivity.class);
        assertEquals("2030-03-06T20:00:00", m.getAsJsonObject("Test").get("Time").getAsString());
        assertEquals("20:00", user().getTestHour());
    }

    @Test
    public void nameSavedThenThanksThenMain() {
        JsonObject m = signedIn();
        NameActivity name = open(NameActivity.class);
        type(name, R.id.edittext_name, "Ayşe");
        type(name, R.id.edittext_surname, "Yılmaz");
        name.findViewById(R.id.btn_name).performClick();
        NameThanks thanks = open(NameThanks.class, next(name, NameThanks.class));
        // A second thanks screen built with no intent and destroyed must not throw; the first one
        // keeps running.
        Robolectric.buildActivity(NameThanks.class).setup().destroy();
        assertEquals("Ayşe Yılmaz", m.get("FullName").getAsString());
        assertTrue(screenText(thanks).contains("Ayşe Yılmaz"));
        // After five seconds the thanks screen starts the main screen once, with no second start
        // after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        next(thanks, MainActivity.class);
        assertNull(shadowOf(thanks).getNextStartedActivity());
    }
}
