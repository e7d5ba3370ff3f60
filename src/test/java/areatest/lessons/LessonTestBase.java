package areatest.lessons;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.welmerix.m.konusarakogrenmobil.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.session.UserModel;
import app.session.UserPreferences;
import stubserver.StubApi;
import testsupport.Ui;

/** A member with the packages of data/lessons.json, logged in; helpers to drive the screens. */
abstract class LessonTestBase {

    @Before
    public void logIn() throws Exception {
        StubApi.start();
        StubApi.reset();
        JsonObject member = new JsonObject();
        member.addProperty("Token", "token-1001");
        member.addProperty("MemberId", 1001);
        StubApi.members.add(member);
        user(501);
    }

    static void user(int speakingId) {
        UserModel user = new UserModel();
        user.setToken("token-1001");
        user.setSpeakingId(speakingId);
        user.setPackageId(502);
        UserPreferences.getInstance().saveUser(user);
    }

    static JsonObject pkg(int speakingId) {
        for (com.google.gson.JsonElement e : StubApi.data("lessons").getAsJsonObject().getAsJsonArray("packages"))
            if (e.getAsJsonObject().get("SpeakingId").getAsInt() == speakingId) return e.getAsJsonObject();
        return null;
    }

    /** Starts the screen as its callers do: SupportCenterActivity passes Title and Description. */
    static <T extends Activity> T open(Class<T> screen, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (title != null) intent.putExtra("Title", title).putExtra("Description", title + ".");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : Ui.texts(dialog.getWindow().getDecorView());
    }

    static void waitDialog(String part) {
        Ui.until(() -> dialogText().contains(part));
    }

    /** Presses a button of the dialog on top (info dialog continue, confirm okay). */
    static void press(int buttonId) {
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
        Ui.until(() -> true);
    }

    static String screen(Activity activity) {
        return Ui.texts(activity.findViewById(android.R.id.content));
    }

    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static void offline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    static final int OKAY = R.id.btn_confirm_dialog_okay;
    static final int CONTINUE = R.id.btn_continue;
}
