/*
 * Gives the lesson tests a logged-in member and helpers that open screens with the extras
 * SupportCenterActivity passes, follow started intents, tap support sections, drive spinners, and
 * read or press dialogs. logIn registers member 1001 with its token in StubApi, then saves a user
 * with speaking 501 and package 502. Tests call user again to point the session at other packages,
 * and pkg reads those packages back from the shared stub data. The dialog helpers scan every
 * dialog shown so far and act only on those still showing.
 */
package areatest.lessons;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.supportcenter.view.SupportCenterActivity;

import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.session.UserModel;
import app.session.UserPreferences;
import stubserver.StubApi;
import testsupport.AppTest;
import testsupport.Ui;

/** A member with the packages of data/lessons.json, logged in; helpers to drive the screens. */
abstract class LessonTestBase extends AppTest {

    @Before
    public void logIn() throws Exception {
        // Token and MemberId must match the token that user() saves.
        JsonObject member = new JsonObject();
        member.addProperty("Token", "token-1001");
        member.addProperty("MemberId", 1001);
        StubApi.members.add(member);
        // The default session is speaking 501 with package 502.
        user(501, 502);
    }

    /**
     * Replaces the saved session. The token stays token-1001 so the member above still matches;
     * only the speaking and package ids change.
     */
    static void user(int speakingId, int packageId) {
        UserModel user = new UserModel();
        user.setToken("token-1001");
        user.setSpeakingId(speakingId);
        user.setPackageId(packageId);
        UserPreferences.getInstance().saveUser(user);
    }

    static JsonObject pkg(int speakingId) {
        for (com.google.gson.JsonElement e : StubApi.data("lessons").getAsJsonObject().getAsJsonArray("packages"))
            if (e.getAsJsonObject().get("SpeakingId").getAsInt() == speakingId) return e.getAsJsonObject();
        // Returns null when no package has that SpeakingId, so a caller reading a field from it
        // fails with NullPointerException.
        return null;
    }

    /** Starts the screen as its callers do: SupportCenterActivity passes Title and Description. */
    static <T extends Activity> T open(Class<T> screen, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Description is the title with a full stop added. A null title sends neither extra.
        if (title != null) intent.putExtra("Title", title).putExtra("Description", title + ".");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the caller starts, built from the caller's own intent. */
    static <T extends Activity> T startedBy(Activity caller, Class<T> screen) {
        // Waits until the caller has started something, then consumes that intent. A different
        // target class fails the assertion.
        Ui.until(() -> shadowOf(caller).peekNextStartedActivity() != null);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built from the caller's intent, so the new screen receives the extras the caller set.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the support center and taps the sections with these titles, one after the other. */
    static <T extends Activity> T fromSupportCenter(Class<T> screen, String... titles) {
        SupportCenterActivity center = open(SupportCenterActivity.class, null);
        RecyclerView list = center.findViewById(R.id.support_center_sections);
        for (String title : titles) {
            // Each tap waits for its section to be bound, since the next level of sections may
            // appear only after the previous tap.
            Ui.until(() -> section(list, title) != null);
            section(list, title).performClick();
        }
        return startedBy(center, screen);
    }

    private static View section(RecyclerView list, String title) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Builds and binds a fresh holder for each position instead of reading laid-out
            // children, so sections outside the visible area are found too. The first item whose
            // section_title equals title exactly is returned.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView text = holder.itemView.findViewById(R.id.section_title);
            if (text != null && title.contentEquals(text.getText())) return holder.itemView;
        }
        // Null when there is no adapter yet or nothing matches; fromSupportCenter keeps waiting
        // while it gets null.
        return null;
    }

    static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Calls the listener directly so the screen reacts at once, with the position also passed
        // as the row id. A spinner without a listener fails with NullPointerException.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    /** The texts of the dialogs showing. */
    static String dialogText() {
        StringBuilder texts = new StringBuilder();
        // Joins the texts of every still-showing dialog, with no separator between them.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing()) texts.append(Ui.texts(dialog.getWindow().getDecorView()));
        return texts.toString();
    }

    static void waitDialog(String part) {
        // Blocks through Ui.until until some showing dialog contains part.
        Ui.until(() -> dialogText().contains(part));
    }

    /** Presses a button of the last shown dialog that has it (info dialog continue, confirm okay). */
    static void press(int buttonId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches newest first, so when several showing dialogs have the button, the most recent
        // one is pressed.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(buttonId) != null) {
                shown.get(i).findViewById(buttonId).performClick();
                // An always-true Ui.until runs once before returning, so the click has been
                // handled when the caller goes on.
                Ui.until(() -> true);
                return;
            }
        }
        // Fails the test when no showing dialog has that button.
        throw new AssertionError("no dialog with that button");
    }

    static String screen(Activity activity) {
        // Reads only the content view, so the window's title area is left out.
        return Ui.texts(activity.findViewById(android.R.id.content));
    }

    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, and consumes the intent it reads.
        return next == null ? null : next.getComponent().getClassName();
    }

    static void offline() {
        // Clearing the active network info leaves connectivity checks with no network for the rest
        // of the test.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /**
     * Button ids for press: OKAY sits on confirm dialogs, CONTINUE on info dialogs.
     */
    static final int OKAY = R.id.btn_confirm_dialog_okay;
    static final int CONTINUE = R.id.btn_continue;
}
