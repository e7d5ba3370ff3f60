/*
 * Checks that onboarding screens refuse bad input and server refusals. The cases are a wrong
 * password, a registration matching an existing member, a wrong confirm code, a missing surname,
 * no free test time, and a click while offline. Each case looks for the message or the missing
 * dialog. It then asserts that no next screen started and that the stub member or the session
 * stayed unchanged.
 */
package areatest.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.confirmcode.view.ConfirmCodeActivity;
import com.welmerix.m.konusarakogrenmobil.activity.forgotpassword.view.ForgotPasswordActivity;
import com.welmerix.m.konusarakogrenmobil.activity.login.view.LoginActivity;
import com.welmerix.m.konusarakogrenmobil.activity.name.view.NameActivity;
import com.welmerix.m.konusarakogrenmobil.activity.registernumber.view.RegisterNumberActivity;
import com.welmerix.m.konusarakogrenmobil.activity.testtime.view.TestEmptyTimesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.session.UserModel;
import app.session.UserPreferences;
import stubserver.StubApi;
import testsupport.Ui;

@RunWith(RobolectricTestRunner.class)
public class OnboardingErrorsTest extends Onboarding {

    /**
     * Adds a member with password secret1, clears the session with an empty user, and fills the
     * login form with that email and the given password.
     */
    private LoginActivity login(String password) {
        member("ali@example.com", "secret1");
        UserPreferences.getInstance().saveUser(new UserModel());
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.edittext_login_email, "ali@example.com");
        type(login, R.id.edittext_login_password, password);
        return login;
    }

    @Test
    public void aWrongPasswordIsRefused() {
        LoginActivity login = login("wrong-password");
        login.findViewById(R.id.btn_login_login).performClick();
        assertEquals("E-posta adresiniz veya şifreniz hatalı.", message());
        assertNull(shadowOf(login).getNextStartedActivity());
        // The token stays null because the session was cleared before the login attempt.
        assertNull(user().getToken());
    }

    @Test
    public void aDuplicateRegistrationIsRefused() {
        member("veli@example.com", "secret1");
        UserPreferences.getInstance().saveUser(new UserModel());
        RegisterNumberActivity register = open(RegisterNumberActivity.class);
        type(register, R.id.register_edit_text_phone_number, "5321234567");
        // The email differs from the stored one only in its capital V, yet registration is refused
        // and the stub still holds one member.
        type(register, R.id.register_edit_text_email, "Veli@example.com");
        register.findViewById(R.id.register_btn_register).performClick();
        assertEquals("Bu e-posta adresi veya telefon numarası ile kayıtlı bir üye var.", message());
        assertEquals(1, StubApi.members.size());
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void aWrongConfirmCodeIsRefused() {
        JsonObject m = signedIn();
        UserModel user = user();
        user.setCountry("DE");
        user.setPhoneNumber("15112345678");
        UserPreferences.getInstance().saveUser(user);
        ConfirmCodeActivity confirm = open(ConfirmCodeActivity.class);
        // Opening the confirm screen sends a code to the stub member; waiting for it means the
        // typed code is checked against a code that was sent.
        Ui.until(() -> m.has("ConfirmCode"));
        type(confirm, R.id.edittext_confim_code, "0000");
        confirm.findViewById(R.id.btn_confirm).performClick();
        assertEquals("Onay kodu hatalı.", message());
        assertFalse(m.has("Confirmed"));
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void anEmptyNameIsRefused() {
        JsonObject m = signedIn();
        NameActivity name = open(NameActivity.class);
        // Only the first name is filled, so the empty surname is what brings up the message.
        type(name, R.id.edittext_name, "Ayşe");
        name.findViewById(R.id.btn_name).performClick();
        assertTrue(screenText(name).contains("İsim/Soyisim boş olamaz."));
        Ui.until(() -> true);
        // The stub member must still have no Name once pending work has run.
        assertFalse(m.has("Name"));
    }

    @Test
    public void noFreeTestTimeLeft() {
        signedIn();
        // An empty testTimes list means no slot is offered, so accepting shows no dialog and
        // starts no screen.
        StubApi.data("onboarding").getAsJsonObject().add("testTimes", new JsonArray());
        TestEmptyTimesActivity test = open(TestEmptyTimesActivity.class);
        Ui.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        test.findViewById(R.id.btn_accept_test_hour).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(test).getNextStartedActivity());
    }

    @Test
    public void aClickWhileOfflineOnlyTellsToConnect() {
        LoginActivity login = login("secret1");
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the click only puts the connection error text on screen; no
        // screen starts and no token is saved.
        shadowOf(manager).setActiveNetworkInfo(null);
        login.findViewById(R.id.btn_login_login).performClick();
        assertTrue(screenText(login).contains(login.getString(R.string.internet_connection_error)));
        Ui.until(() -> true);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(user().getToken());
        // Building the forgot-password screen with no intent and destroying it must not throw.
        Robolectric.buildActivity(ForgotPasswordActivity.class).setup().destroy();
    }
}
