/*
 * Sets up a logged-in member for the dashboard tests and gives them short helpers. login registers
 * the member's token with StubApi and saves the matching user in UserPreferences, so a test calls
 * it before starting any screen. The other helpers start activities under Robolectric, wait on
 * conditions while moving the main looper's clock, read the visible text of screens and of the
 * latest dialog, press dialog buttons, read started intents and cut the network. The dialog
 * helpers only see the most recent dialog, so a test waits for a dialog's text before pressing one
 * of its buttons.
 */
package areatest.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.session.UserModel;
import app.session.UserPreferences;
import stubserver.StubApi;
import testsupport.AppTest;
import testsupport.Ui;

/** A logged-in member on the API stand-in, and helpers to drive the screens. */
public abstract class DashboardTestBase extends AppTest {

    /**
     * The same token goes into StubApi's member record and into the saved user, which ties the two
     * together; other tests look the member up by this token.
     */
    static final String TOKEN = "tok-dash-1";

    /** memberId 1001 owns the packages of data/lessons.json; another id owns none. */
    static void login(int memberId, Integer speakingId) {
        JsonObject member = new JsonObject();
        member.addProperty("Token", TOKEN);
        member.addProperty("MemberId", memberId);
        // Adding the record makes the token known to StubApi; the refusal tests clear
        // StubApi.members to make it unknown again.
        StubApi.members.add(member);
        UserModel user = new UserModel();
        user.setToken(TOKEN);
        user.setFullName("Deniz Yılmaz");
        user.setEmail("deniz@example.com");
        // speakingId may be null, as for a member who has not picked a package.
        user.setSpeakingId(speakingId);
        user.setInterestStatus(new ArrayList<>());
        // Saved last, so any screen started afterwards already finds the user stored.
        UserPreferences.getInstance().saveUser(user);
    }

    /** Waits like Ui.until, letting the main looper's clock run (delayed posts, animations). */
    static void until(BooleanSupplier condition) {
        Ui.until(() -> {
            // Each poll advances the main looper by 50 ms before checking, so a post delayed by
            // 300 ms runs after about six polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The main screen on its home tab once the dashboard has loaded (it stores the user's packages). */
    static MainActivity home() {
        MainActivity main = main(MainActivity.Tab.ANASAYFA);
        // Either text counts as loaded: member 1001 gets the greeting and member 2002, who owns no
        // packages, gets the start card.
        until(() -> screen(main).contains("Merhaba") || screen(main).contains("Konuşarak"));
        return main;
    }

    static MainActivity main(MainActivity.Tab tab) {
        // The "from" extra picks the tab MainActivity opens on; the archive screen sends
        // KONUSMA_DERSI the same way.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("from", tab);
        // setup() runs the activity through create, start, resume and visible, so the returned
        // activity already has its views laid out.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static <T extends Activity> T open(Intent intent, Class<T> screen) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog can still be the latest one, so it counts as absent; null means
        // nothing is showing.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static String dialogText() {
        // Returns empty text when no dialog shows, so waitDialog just keeps polling instead of
        // failing.
        return dialog() == null ? "" : Ui.texts(dialog().getWindow().getDecorView());
    }

    static void waitDialog(String part) {
        until(() -> dialogText().contains(part));
    }

    static void press(int buttonId) {
        // Throws NullPointerException if no dialog is showing or it lacks this button, which is
        // why callers wait for the dialog first.
        dialog().findViewById(buttonId).performClick();
        Ui.until(() -> true);
    }

    static String screen(Activity activity) {
        return Ui.texts(activity.getWindow().getDecorView());
    }

    static Intent started(Activity activity) {
        // Each call takes the returned intent off Robolectric's queue, so a second call gives the
        // next started activity, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void offline() {
        // A null active network makes connectivity checks report no connection for the rest of the
        // test.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }
}
