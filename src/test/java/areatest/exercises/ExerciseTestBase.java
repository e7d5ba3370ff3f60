/*
 * Sets up a logged-in member for the exercise screen tests and gives them helpers that open
 * screens, follow the intents those screens start, read views, spans and dialogs, and cut the
 * network. logIn runs before each test: it registers the member in StubApi and saves a UserModel
 * with the same token, so screens opened later find a session. follow records each
 * ListeningDetailActivity it builds in a shared static list. leaveAndReturn replays the lifecycle
 * of the screens in that list, and closeVideos finishes and forgets them after each test.
 * airportVideo chains tapLesson, follow and play to reach a video screen that shows its first
 * subtitle.
 */
package areatest.exercises;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.JsonObject;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.exercises.listening.view.ListeningExerciseActivity;
import com.welmerix.m.konusarakogrenmobil.activity.exercises.listeningdetail.view.ListeningDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.session.UserModel;
import app.session.UserPreferences;
import stubserver.StubApi;
import testsupport.AppTest;
import testsupport.Ui;

/** A logged-in member on the API stand-in; helpers to drive the exercise screens. */
abstract class ExerciseTestBase extends AppTest {

    /**
     * The same value goes into the StubApi member record and into the saved user.
     */
    static final String TOKEN = "tok-exercises";
    /**
     * Controllers of video screens built by follow in the current test. The list is static, so it
     * outlives each test instance and is emptied only in closeVideos.
     */
    private static final List<ActivityController<?>> videos = new ArrayList<>();

    @Before
    public void logIn() throws Exception {
        // Sets the player's reported media length to 30 000 ms before any screen is opened.
        SimpleExoPlayer.mediaDurationMs = 30_000;
        JsonObject member = new JsonObject();
        member.addProperty("Token", TOKEN);
        member.addProperty("MemberId", 2001);
        // Gives the stub server a member record that carries TOKEN and MemberId 2001.
        StubApi.members.add(member);
        UserModel user = new UserModel();
        user.setToken(TOKEN);
        // Saved after the member is added, so every screen the test opens reads a session whose
        // token matches that record.
        UserPreferences.getInstance().saveUser(user);
    }

    /** Closes the video screens; their subtitle polls end within a poll (500 ms). */
    @After
    public void closeVideos() throws InterruptedException {
        // Tests that opened no video screen skip the 700 ms wait below.
        if (videos.isEmpty()) return;
        for (ActivityController<?> video : videos) video.get().finish();
        // Cleared so the next test never touches controllers that are already finished.
        videos.clear();
        // Idles the main looper every 20 ms for 700 ms of wall-clock time, which is longer than
        // one 500 ms poll. Work that the poll thread posts before it stops is therefore run here
        // and does not spill into the next test.
        for (long end = System.currentTimeMillis() + 700; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start, resume and visible, so the activity
        // returned is on screen with its views laid out.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Starts the screen that the activity started last, as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // intent can be followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        // A missing intent, or one aimed at another class, fails the test and names what was
        // actually started.
        if (next == null || !next.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + ", started " + next);
        }
        // Built from the started intent itself, so the new screen receives the extras its caller
        // put in.
        ActivityController<T> controller = Robolectric.buildActivity(screen, next).setup();
        // Only video screens are kept, for leaveAndReturn and closeVideos.
        if (controller.get() instanceof ListeningDetailActivity) videos.add(controller);
        return controller.get();
    }

    /** Leaves a video screen and comes back to it, as Home and reopening the app do. */
    static void leaveAndReturn(Activity video) {
        for (ActivityController<?> controller : videos) {
            // Matches by identity, so an activity not opened through follow is left untouched. The
            // lifecycle steps run in order: pause, stop, restart, start, resume.
            if (controller.get() == video) controller.pause().stop().restart().start().resume();
        }
    }

    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started. Like follow, it consumes the intent it reads.
        return next == null ? null : next.getComponent().getClassName();
    }

    static ListView loadedList(Activity activity, int id) {
        ListView list = activity.findViewById(id);
        // Ui.until waits until the screen has set an adapter, which can happen only after its data
        // arrives.
        Ui.until(() -> list.getAdapter() != null);
        return list;
    }

    /** A row as the list's adapter builds it. */
    static View row(ListView list, int position) {
        // Passing null as the recycled view asks the adapter for a fresh row, built apart from the
        // rows the list already shows.
        return list.getAdapter().getView(position, null, list);
    }

    /** The listening list, with the row's watch button tapped. */
    static ListeningExerciseActivity tapLesson(int position) {
        // Opens the listening list, waits for its adapter, builds the row at position and clicks
        // that row's watch button.
        ListeningExerciseActivity list = open(ListeningExerciseActivity.class);
        row(loadedList(list, R.id.listview_listening_exercises), position).findViewById(R.id.button_go_listenly_detail).performClick();
        return list;
    }

    /** Lets the player's clock run on (the subtitle poll runs on its own thread in real time). */
    static void play(long ms) {
        // Moves only the main looper's clock forward by ms. The poll thread is not driven by it,
        // so callers still wait in real time for the subtitle text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String text(View root, int id) {
        // Throws ClassCastException if the view with that id is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first lesson's video screen, its first subtitle shown. */
    static ListeningDetailActivity airportVideo() {
        ListeningExerciseActivity list = tapLesson(0);
        // Waits for the list screen to finish itself after the tap before its started intent is
        // read.
        Ui.until(list::isFinishing);
        ListeningDetailActivity video = follow(list, ListeningDetailActivity.class);
        // Advances the player 200 ms, then waits in real time for the first subtitle line to
        // appear.
        play(200);
        Ui.until(() -> text(video.getWindow().getDecorView(), R.id.video_watch_subtitle).equals("Welcome to the airport, sir."));
        return video;
    }

    static ClickableSpan word(TextView line, String word) {
        // The cast fails unless the line's text carries spans.
        Spanned text = (Spanned) line.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // Compares the exact text under each clickable span. The first match wins, so a word
            // that appears twice returns its first span.
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(word)) return span;
        }
        // Fails the test when no span covers exactly that text.
        throw new AssertionError("no span on " + word);
    }

    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns the empty string when no dialog has been shown or the latest one is closed.
        // Older dialogs that are still showing are not read.
        return dialog == null || !dialog.isShowing() ? "" : Ui.texts(dialog.getWindow().getDecorView());
    }

    static String screen(Activity activity) {
        // Reads the whole window's decor view, while LessonTestBase.screen reads only the content
        // view.
        return Ui.texts(activity.getWindow().getDecorView());
    }

    static void offline() {
        // With the active network info cleared, connectivity checks see no network for the rest of
        // the test.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }
}
