/*
 * Drives the SDK inside Robolectric activities against a local SdkServer, which is started once
 * for the class, and checks two things: what the SDK reports to the registered Observer, and the
 * JSON calls the server recorded. Each test resets the SDK's singletons, builds an activity and
 * starts the SDK through start(), then waits with until() for dialogs or responses before
 * asserting. Recorded calls are filtered by the session id that DataStorage holds, so only the
 * current session's calls count. Responses pile up in one shared list, which tests clear before a
 * step whose response they want to catch on its own.
 */
package com.lorrino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lorrino.model.DataStorage;
import com.lorrino.model.LorrinoAction;
import com.lorrino.model.LorrinoDObjType;
import com.lorrino.model.LorrinoSessionParams;
import com.lorrino.provider.Lorrino;
import com.lorrino.provider.RotationService;
import com.lorrino.provider.callback.LorrinoResponse;
import com.lorrino.provider.callback.LorrinoResponseType;
import com.lorrino.view.LorrinoOnClickListener;
import com.welmerix.m.konusarakogrenmobil.activity.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import sdkserver.SdkServer;
import testsupport.Ui;

/** The bundled SDK's jobs (F1-F5) against the stand-in of its vendor's server. */
@RunWith(RobolectricTestRunner.class)
public class LorrinoSdkTest {
    /**
     * The app key under which the tests expect sessions to succeed; errorPaths passes another key
     * to reach the failing sync.
     */
    private static final String KEY = "YOUR_LORRINO_APP_KEY";
    /**
     * A copy-on-write list lets response() iterate while the observer appends, without a
     * ConcurrentModificationException, whichever thread delivers the callback.
     */
    private final List<LorrinoResponse> responses = new CopyOnWriteArrayList<>();
    /**
     * Casts every notified argument to LorrinoResponse; a notification carrying another type would
     * throw ClassCastException inside the notifying code.
     */
    private final Observer observer = (o, arg) -> responses.add((LorrinoResponse) arg);

    @BeforeClass
    public static void startServer() throws IOException {
        // Started once for all tests, so the server keeps calls from earlier tests and sessions
        // must be told apart by id.
        SdkServer.start();
    }

    /** The SDK keeps process-wide singletons; each test starts it as a fresh process would. */
    @Before
    @After
    public void resetSdk() throws Exception {
        // Nulling both static instance fields makes the next getInstance build a fresh object;
        // errorPaths also calls this mid-test to start a second and third session within one test.
        for (Class<?> singleton : new Class<?>[] {Lorrino.class, DataStorage.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            // The target is null because the fields are static.
            instance.set(null, null);
        }
    }

    /** The SDK's start as WelcomeActivity makes it, plus a case and a dynamic object. */
    private Lorrino start(Activity activity, String key) {
        // Passing the observer here routes every response of this SDK object into responses.
        Lorrino lorrino = Lorrino.getInstance(activity, key, observer);
        lorrino.addActions(new LorrinoAction("Show video", new LorrinoOnClickListener()));
        LorrinoSessionParams params = new LorrinoSessionParams(false, activity);
        // These definitions give later assertions their names: backview1 in defineMoments,
        // lesson_layout with two states in visit, and promo_text's default value.
        params.data.defineAppTrigger("backview1");
        params.data.defineCase("lesson_layout", 2);
        params.data.defineDynamicObject("promo_text", LorrinoDObjType.STRING, "Speak every day");
        lorrino.setSessionParams(params);
        // ready() comes after the actions and session params are set; the tests only wait for
        // responses after this call.
        lorrino.ready();
        return lorrino;
    }

    private Activity activity() {
        // setup() drives the activity through create, start and resume before the SDK is started
        // on it.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs the main looper and its clock (image loading waits on it) until the condition holds. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // The 15 second limit is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            // idleFor advances the paused main-looper clock by 50 ms per turn so delayed posts
            // run; the 10 ms sleep gives work on other threads time to post its results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /**
     * Returns the first response of the type in arrival order, or null; tests clear the list when
     * an earlier response of the same type would otherwise be found.
     */
    private LorrinoResponse response(LorrinoResponseType type) {
        for (LorrinoResponse response : responses) {
            if (response.getType() == type) return response;
        }
        return null;
    }

    private static Dialog shownDialog() throws InterruptedException {
        // Checks both that a dialog exists and that it is showing, since the latest dialog can be
        // one already dismissed.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static View view(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches by case-insensitive substring, so a label that contains the
        // text also matches.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Throws IndexOutOfBoundsException when nothing in the dialog shows the text; with several
        // matches the first wins.
        return found.get(0);
    }

    /** What the SDK sent to an endpoint within one session. */
    private static List<JsonObject> calls(String endpoint, String sessionId) {
        List<JsonObject> found = new ArrayList<>();
        try {
            for (JsonObject call : SdkServer.calls(endpoint)) {
                // Every recorded call of the endpoint must carry sessionID, or get(...) returns
                // null and this line throws.
                if (sessionId.equals(call.get("sessionID").getAsString())) found.add(call);
            }
        } catch (IOException e) {
            // Wrapped so calls() can run inside BooleanSupplier lambdas, which cannot throw
            // checked exceptions.
            throw new UncheckedIOException(e);
        }
        return found;
    }

    @Test
    public void welcomeStartSyncsDefinesAndShowsTheOnLaunchMoment() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Starts the launcher activity named in the manifest, so the SDK start under test is the
        // one WelcomeActivity performs itself.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        Dialog moment = shownDialog();
        // startsWith because texts() also lists whatever follows the first three labels.
        assertTrue(Ui.texts(moment.getWindow().getDecorView()).startsWith("Welcome\nLearn English by speaking\nNext\n"));
        String session = DataStorage.getInstance(welcome).getSessionId();
        // The define calls may be recorded after the dialog shows, so the test waits for them
        // rather than reading them at once.
        until(() -> !calls("defineMoments", session).isEmpty() && !calls("defineActions", session).isEmpty());
        assertEquals("[{\"name\":\"Show video\"}]", calls("defineActions", session).get(0).get("actions").toString());
        assertTrue(calls("defineMoments", session).get(0).get("moments").toString().contains("\"name\":\"backview1\""));
        // visit is read without waiting; its case name carries the ^1.0 suffix, while goalReached
        // in the next test records the bare OnBoarding.
        assertEquals("OnBoarding^1.0", calls("visit", session).get(0).get("caseName").getAsString());
    }

    @Test
    public void momentButtonsTurnPagesAndEndWithGoalAndEvent() throws Exception {
        Activity activity = activity();
        start(activity, KEY);
        Dialog moment = shownDialog();
        ViewPager pager = findPager(moment.getWindow().getDecorView());
        // Next moves the pager to page 1 and Back returns it to 0; after the second Next, Start
        // closes the dialog.
        view(moment, "Next").performClick();
        assertEquals(1, pager.getCurrentItem());
        view(moment, "Back").performClick();
        assertEquals(0, pager.getCurrentItem());
        view(moment, "Next").performClick();
        view(moment, "Start").performClick();
        assertFalse(moment.isShowing());
        // Goal and event responses are awaited after the dialog closes.
        until(() -> response(LorrinoResponseType.GOAL_REACH) != null && response(LorrinoResponseType.EVENT) != null);
        String session = DataStorage.getInstance(activity).getSessionId();
        assertEquals("OnBoarding", calls("goalReached", session).get(0).get("caseName").getAsString());
        assertEquals("onboarding_done", calls("event", session).get(0).get("eventName").getAsString());
    }

    /**
     * Depth-first search that returns the first ViewPager in child order, or null when the tree
     * has none.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager pager = findPager(((ViewGroup) view).getChildAt(i));
                if (pager != null) return pager;
            }
        }
        return null;
    }

    @Test
    public void faqListsFiltersMailsAndOpensAnExperience() throws Exception {
        Activity activity = activity();
        Lorrino lorrino = start(activity, KEY);
        until(() -> response(LorrinoResponseType.ON_LAUNCH_DISPLAYED) != null);
        // Rotating the default display to 90 degrees puts the first request into landscape.
        shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        lorrino.showFAQ("help"); // in landscape: not shown, and later requests still open it
        until(() -> response(LorrinoResponseType.SHOW_FAQ) != null);
        // The landscape request still yields a SHOW_FAQ response, and its additional data is
        // false.
        assertEquals(false, response(LorrinoResponseType.SHOW_FAQ).getAdditionalData());
        shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_0);
        // Cleared so the next until() waits for a new SHOW_FAQ instead of returning the landscape
        // one at once.
        responses.clear();
        lorrino.showFAQ("help");
        until(() -> response(LorrinoResponseType.SHOW_FAQ) != null);
        shownDialog().findViewById(R.id.ic_close).performClick();
        // Idling lets the close finish before the FAQ is requested again.
        shadowOf(Looper.getMainLooper()).idle();
        responses.clear();
        lorrino.showFAQ("help"); // a second time
        until(() -> response(LorrinoResponseType.SHOW_FAQ) != null);
        Dialog faq = shownDialog();
        ListView list = faq.findViewById(R.id.listView);
        // The list's texts begin with the header lines, followed by the two questions, each
        // followed by a second label.
        assertEquals("How can we help?\nSearch the questions below\nHow do speaking lessons work?\nLessons\n"
                + "Can I postpone a lesson?\nSchedule\n", Ui.texts(list));
        ((EditText) faq.findViewById(R.id.et_search)).setText("postpone");
        // Filtering settles asynchronously; the click at position 1 below relies on the filtered
        // count of 2.
        until(() -> list.getAdapter().getCount() == 2);
        // Registers a resolvable app for message/rfc822 sends, so the mail button has a target.
        Intent mail = new Intent(Intent.ACTION_SEND).setType("message/rfc822");
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "Compose";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        faq.findViewById(R.id.ic_mail).performClick();
        // The mail button starts a chooser, and the actual send intent travels in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@app.example", sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // Counting shown dialogs first proves the item click opens exactly one new dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        list.performItemClick(null, 1, 1);
        Dialog experience = shownDialog();
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertTrue(Ui.texts(experience.getWindow().getDecorView()).startsWith("Open the lesson and choose Postpone"));
        // Got it closes only the experience dialog, and the FAQ beneath it stays open.
        view(experience, "Got it").performClick();
        assertFalse(experience.isShowing());
        assertTrue(faq.isShowing());
    }

    @Test
    public void rotationDismissesTheMoment() throws Exception {
        Activity activity = activity();
        start(activity, KEY);
        Dialog moment = shownDialog();
        // Showing the moment is expected to have started RotationService, the next service started
        // on the application.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ComponentName service = new ComponentName(activity, RotationService.class);
        assertEquals(service, started.getComponent());
        // getServiceInfo throws NameNotFoundException when the manifest declares no such service,
        // which fails the test.
        activity.getPackageManager().getServiceInfo(service, 0); // declared in the manifest
        // Builds the service from the captured intent and runs onCreate and onStartCommand, as the
        // system would.
        RotationService rotation = Robolectric.buildService(RotationService.class, started).create().startCommand(0, 1).get();
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Delivers a landscape configuration straight to the service instead of rotating the
        // display.
        rotation.onConfigurationChanged(landscape);
        assertFalse(moment.isShowing());
        // The service must both dismiss the moment and stop itself.
        assertTrue(shadowOf(rotation).isStoppedBySelf());
    }

    @Test
    public void casesGoalsEventsUserInfoAndSnapshotReachTheServer() throws Exception {
        Activity activity = activity();
        Lorrino lorrino = start(activity, KEY);
        // SESSION_RESTARTED is awaited before any case or dynamic-object reads.
        until(() -> response(LorrinoResponseType.SESSION_RESTARTED) != null);
        // The returned index is also expected in a recorded visit call for lesson_layout.
        int state = lorrino.stateIndexForCaseWithVisit("lesson_layout");
        Object promo = lorrino.valueForDynamicObject("promo_text");
        lorrino.goalReached("lesson_layout");
        lorrino.event("lesson_opened");
        lorrino.shareUserInfo(Collections.singletonMap("level", "B1"));
        lorrino.takeSnapShot("lesson_layout");
        until(() -> response(LorrinoResponseType.GOAL_REACH) != null && response(LorrinoResponseType.EVENT) != null
                && response(LorrinoResponseType.SHARE_USER_INFO) != null && response(LorrinoResponseType.TAKE_SNAPHOT) != null);
        String session = DataStorage.getInstance(activity).getSessionId();
        List<JsonObject> visits = calls("visit", session);
        assertTrue(state == 0 || state == 1);
        // The dynamic object's value follows the state: 0 gives the default set in start(), 1
        // gives Practice with a teacher.
        assertEquals(state == 0 ? "Speak every day" : "Practice with a teacher", promo);
        // stateNumber is compared as a string inside the JSON, so state 1 must appear as
        // "stateNumber":"1".
        assertTrue(visits.toString().contains("\"caseName\":\"lesson_layout\",\"stateNumber\":\"" + state + "\""));
        assertEquals("lesson_layout", calls("goalReached", session).get(0).get("caseName").getAsString());
        assertEquals("lesson_opened", calls("event", session).get(0).get("eventName").getAsString());
        assertEquals("B1", calls("userInfo", session).get(0).getAsJsonObject("userInfo").get("level").getAsString());
        assertEquals("lesson_layout", calls("takeSnapShot", session).get(0).get("caseName").getAsString());
    }

    @Test
    public void errorPaths() throws Exception {
        // The server answers an unknown FAQ with an error: the SDK reports it and shows nothing.
        Activity activity = activity();
        Lorrino lorrino = start(activity, KEY);
        until(() -> response(LorrinoResponseType.ON_LAUNCH_DISPLAYED) != null);
        // Dismissing the on-launch moment means the later isShowing check would catch any FAQ
        // dialog opened in its place.
        ShadowDialog.getLatestDialog().dismiss();
        lorrino.showFAQ("no_such_faq");
        until(() -> response(LorrinoResponseType.GET_FAQ) != null);
        assertEquals("Get FAQ failure", response(LorrinoResponseType.GET_FAQ).getDescription());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A server that cannot be reached: the session fails and the SDK goes offline.
        resetSdk();
        responses.clear();
        // A new activity with a key other than KEY; the failure arrives as SESSION_STARTED with
        // the description Sync failure.
        start(activity(), "unknown_app");
        until(() -> response(LorrinoResponseType.SESSION_STARTED) != null);
        assertEquals("Sync failure", response(LorrinoResponseType.SESSION_STARTED).getDescription());

        // No connection at start: nothing is sent and no moment is shown.
        resetSdk();
        responses.clear();
        // Reset so assertNull below sees only dialogs created after this point.
        ShadowDialog.reset();
        // Counted beforehand, so the equality below proves that no sync call was added.
        int syncs = SdkServer.calls("sync").size();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to code that asks
        // ConnectivityManager.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        start(activity(), KEY);
        // Runs a second of looper time so any delayed start work would have run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(syncs, SdkServer.calls("sync").size());
        assertTrue(responses.isEmpty());
    }
}
