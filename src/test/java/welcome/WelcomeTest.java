/*
 * Exercises the launcher activity under Robolectric, on top of AppTest's fresh servers and session
 * for each test. The tests cover the login and register buttons, the offline layout and its
 * recovery on a connectivity broadcast, the confirmation before closing on back, and the
 * forced-update dialog driven by Remote Config defaults. launch() starts the activity the way the
 * system would, from the manifest's launch intent, so each test that uses it also checks that the
 * manifest names WelcomeActivity as the launcher.
 */
package welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest extends testsupport.AppTest {

    private WelcomeActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the manifest; the cast below fails if the launcher entry names a
        // different activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return (WelcomeActivity) Robolectric.buildActivity(launcher, launch).setup().get();
    }

    @Test
    public void startsFromTheManifestWithLoginAndRegister() throws Exception {
        WelcomeActivity activity = launch();
        Button login = activity.findViewById(R.id.btn_go_to_login);
        Button register = activity.findViewById(R.id.btn_go_to_register);
        assertEquals("Giriş Yap", login.getText().toString());
        assertEquals("Üye Ol", register.getText().toString());
        login.performClick();
        // The regex strips everything up to the last dot, so only the simple class name is
        // compared.
        assertEquals("LoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName()
                .replaceAll(".*\\.", ""));
        // Login also finishes the welcome activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineShowsTheNoConnectionLayoutUntilTheConnectionIsBack() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network info so it can be restored later.
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // With no connection the login button is absent, since a different layout is shown.
        assertNull(welcome.get().findViewById(R.id.btn_go_to_login));
        welcome.newIntent(new Intent());
        shadowOf(manager).setActiveNetworkInfo(online);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The connectivity broadcast is delivered only once the main looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(welcome.get().findViewById(R.id.btn_go_to_login));
    }

    @Test
    public void backAsksBeforeClosing() throws Exception {
        WelcomeActivity activity = launch();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.close_app),
                ((TextView) dialog.findViewById(R.id.textview_confirm_dialog_desc)).getText().toString());
        // Back alone does not finish the activity; only the confirm button does.
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.btn_confirm_dialog_okay).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRequiredNewerVersionShowsTheUpdateDialog() throws Exception {
        Map<String, Object> config = new HashMap<>();
        config.put("ko_force_update_is_required", true);
        config.put("ko_force_update_version", 1000);
        // Set as defaults before launch, so the activity reads these values without any fetch.
        FirebaseRemoteConfig.getInstance().setDefaults(config);
        WelcomeActivity activity = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(activity.getString(R.string.new_version_message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The looper must idle before the ACTION_VIEW start is recorded.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
