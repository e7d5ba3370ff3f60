/*
 * Gives the support tests a signed-in member and a set of screen helpers. Before each test, signIn
 * builds a fresh member record, adds it to StubApi.members, and saves a user carrying the same
 * token in UserPreferences. The static helpers open activities through Robolectric, type and
 * click, and read results: await polls while idling the main looper, message and pressContinue
 * handle the info dialog, next and started read started intents, and snackbar and row reach views.
 */
package areatest.support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.welmerix.m.konusarakogrenmobil.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.session.UserModel;
import app.session.UserPreferences;
import testsupport.AppTest;
import stubserver.StubApi;

/** A logged-in member (speaking 5, order 77) against the API stand-in, and screen helpers. */
public abstract class SupportTest extends AppTest {
    /**
     * The same token goes into the member record and into the saved user, which links the app's
     * requests to this member.
     */
    static final String TOKEN = "support-member-token";
    /**
     * Rebuilt before each test. Tests read it to see what the server stored and edit it to change
     * what the server answers.
     */
    JsonObject member;

    @Before
    public void signIn() throws Exception {
        member = new JsonObject();
        member.addProperty("Token", TOKEN);
        member.addProperty("MemberId", 41);
        member.addProperty("Email", "ayse@example.com");
        member.addProperty("Password", "eski123");
        StubApi.members.add(member);
        UserModel user = new UserModel();
        user.setToken(TOKEN);
        user.setSpeakingId(5);
        user.setOrderId(77);
        UserPreferences.getInstance().saveUser(user);
    }

    static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras are taken as name/value pairs, and a trailing name without a value is ignored
        // because the loop needs i + 1 in range.
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of idling, checking and sleeping 10 ms give about ten seconds, plus
        // idle time, before the test fails. Idling comes first so posted callbacks run before each
        // check.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("timed out");
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling runs the work the click posted on the main thread. Network answers may still be
        // pending afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the field, which takes the focus as a tap would. */
    static void type(Activity screen, int id, String text) {
        TextView field = screen.findViewById(id);
        shadowOf(screen).setCurrentFocus(field);
        field.setText(text);
    }

    /** The text of the info dialog once it shows; no connection error dialog may show with it. */
    static String message() throws InterruptedException {
        await(() -> info() != null);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A showing dialog with a refresh_page view fails the test, even when the info dialog
            // is showing too.
            assertFalse(dialog.isShowing() && dialog.findViewById(R.id.refresh_page) != null);
        }
        return ((TextView) info().findViewById(R.id.textview_info_content)).getText().toString();
    }

    static void pressContinue() {
        // Expects the info dialog to be showing; otherwise info returns null and this line throws.
        info().findViewById(R.id.btn_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog info() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is considered, and only while it is showing and holds the
        // info text view.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.textview_info_content) != null ? dialog : null;
    }

    static Intent next(Activity screen) {
        // Robolectric removes each intent it returns here, so repeated calls walk the started
        // activities in order.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The next screen started, once the answer that starts it has arrived. */
    static Intent started(Activity screen) throws InterruptedException {
        Intent[] intent = new Intent[1];
        // The intent is stored inside the condition because calling next again would consume a
        // different one.
        await(() -> (intent[0] = next(screen)) != null);
        return intent[0];
    }

    static String snackbar(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The last child of the content view is taken as the snackbar. The result is null when
        // that child is not a TextView.
        View bar = content.getChildAt(content.getChildCount() - 1);
        return bar instanceof TextView ? ((TextView) bar).getText().toString() : null;
    }

    /** Row position of the list, bound as the adapter binds it. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Each call makes a new holder that is not attached to the list. Clicks on its view still
        // run the listeners that bindViewHolder sets.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
