/*
 * Shared helpers for the onboarding tests: adding members to the stub, saving sessions, opening
 * screens, typing into fields, clicking list rows, and waiting for the next started screen or the
 * info dialog. A test sets up the stub and session with member or signedIn, opens a screen and
 * acts on it. It then checks the outcome with next, message or screenText.
 */
package areatest.onboarding;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welmerix.m.konusarakogrenmobil.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


import app.session.UserModel;
import app.session.UserPreferences;
import stubserver.StubApi;
import testsupport.AppTest;
import testsupport.Ui;

/** What the onboarding tests share: a fresh stand-in and session, members, and screen steps. */
abstract class Onboarding extends AppTest {

    static JsonObject member(String email, String password) {
        JsonObject m = new JsonObject();
        m.addProperty("Token", "token-" + email);
        m.addProperty("Email", email);
        m.addProperty("Password", password);
        StubApi.members.add(m);
        return m;
    }

    /** A member who is signed in on the device, the app's session holding the token. */
    static JsonObject signedIn() {
        // The saved session holds the member's token, so screens opened afterwards act as that
        // member.
        JsonObject m = member("ayse@example.com", "secret1");
        UserModel user = new UserModel();
        user.setToken(m.get("Token").getAsString());
        user.setEmail("ayse@example.com");
        UserPreferences.getInstance().saveUser(user);
        return m;
    }

    static UserModel user() {
        return UserPreferences.getInstance().getUser();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void type(Activity screen, int id, String text) {
        type(screen.findViewById(id), text);
    }

    static void type(EditText field, String text) {
        field.setText(text);
    }

    /** Waits for the screen to start the next one; returns its intent. */
    static Intent next(Activity screen, Class<?> expected) {
        // Peeks so the intent stays queued while waiting, then takes it once it exists and checks
        // that its class is the expected one.
        Ui.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void pick(Activity screen, int listId, int position) {
        pick(screen.findViewById(listId), position);
    }

    static void pick(ListView list, int position) {
        // Waits for an adapter with at least position + 1 rows; the row view passed to the click
        // is a new one from getView, not a laid-out child.
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    /** The message of the info dialog once it shows. */
    static String message() {
        // Waits for a dialog whose layout contains the info text view before reading it.
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.textview_info_content) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textview_info_content)).getText().toString();
    }

    static void continueDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_continue).performClick();
    }

    static String screenText(Activity screen) {
        return Ui.texts(screen.getWindow().getDecorView());
    }
}
