/*
 * Walks through the main screen's features for a logged-in member against StubApi: the drawer and
 * its links, the notification and close-app dialogs, package switching and logout, the home tab's
 * cards, the intro video player, the speaking-lesson tab with date navigation, word list, speech
 * and download, and opening a lesson from the archive. Each test logs in, starts MainActivity on a
 * tab through the base class, and waits on visible text rather than fixed delays, because data
 * arrives asynchronously. Some tests edit StubApi's data before the first screen starts so the
 * answers contain the case under test.
 */
package areatest.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.material.tabs.TabLayout;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonArray;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.lessonarchive.view.LessonArchiveActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.video.DashboardVideoShowActivity;
import com.welmerix.m.konusarakogrenmobil.activity.supportcenter.view.SupportCenterActivity;
import com.welmerix.m.konusarakogrenmobil.activity.welcome.WelcomeActivity;
import com.welmerix.m.konusarakogrenmobil.util.TextProgressBar;

import devlight.io.library.ntb.NavigationTabBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import app.dashboard.view.DailySpeakingFragment;
import app.session.UserPreferences;
import stubserver.StubApi;
import testsupport.Ui;

public class MainScreenJobsTest extends DashboardTestBase {

    private static String className(Intent intent) {
        // Throws NullPointerException when started() found no intent, which fails the test right
        // there.
        return intent.getComponent().getClassName();
    }

    @Test
    public void mainShellDrawerTabsSpinnerAndBack() {
        login(1001, 501);
        MainActivity main = home();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        main.findViewById(R.id.imgViewNavigationMenu).performClick();
        until(() -> {
            // The drawer slides through a scroller, so computeScroll is called on every poll to
            // move it on until it reports open.
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.START);
        });
        main.findViewById(R.id.menu_support).performClick();
        // started() consumes one intent per call, so each click that starts an activity is checked
        // right after it.
        assertEquals(SupportCenterActivity.class.getName(), className(started(main)));
        main.findViewById(R.id.main_activity_imgview_notification).performClick();
        assertTrue(dialogText().contains("Bildirimler"));
        press(R.id.notification_btn_close);
        main.findViewById(R.id.twitter).performClick();
        assertEquals("https://twitter.com/lingotalk", started(main).getDataString());
        // Both rates come from the dashboard data and are shown behind a percent sign.
        assertEquals("%66", ((TextProgressBar) main.findViewById(R.id.textprogress_attendance_rate)).getText());
        assertEquals("%82", ((TextProgressBar) main.findViewById(R.id.textprogress_success_rate)).getText());
        assertTrue(screen(main).contains("Konuşma Dersi\nEgzersizler\nMarket"));

        Spinner packages = main.findViewById(R.id.spinner_navigation);
        // Position 3 of the package spinner is package 503, which is saved as the speaking id
        // before MainActivity restarts itself.
        packages.setSelection(3);
        // Used only to let the work queued by the selection run before the checks.
        until(() -> true);
        assertEquals(Integer.valueOf(503), UserPreferences.getInstance().getUser().getSpeakingId());
        assertEquals(MainActivity.class.getName(), className(started(main)));

        // The first back press only closes the open drawer; the second asks whether to close the
        // app.
        main.onBackPressed();
        until(() -> {
            drawer.computeScroll();
            return !drawer.isDrawerOpen(Gravity.START);
        });
        main.onBackPressed();
        assertTrue(dialogText().contains(main.getString(R.string.close_app)));
        press(R.id.btn_confirm_dialog_okay);
        assertTrue(main.isFinishing());

        // A second MainActivity on the speaking-lesson tab, waited on until its pager holds
        // DailySpeakingFragment, before logging out from its menu.
        MainActivity other = main(MainActivity.Tab.KONUSMA_DERSI);
        until(() -> other.getSupportFragmentManager().findFragmentById(R.id.mainViewPager) instanceof DailySpeakingFragment);
        other.findViewById(R.id.menu_exit).performClick();
        press(R.id.btn_confirm_dialog_okay);
        // Logout removes the stored user and sends the user to the welcome screen.
        assertNull(UserPreferences.getInstance().getUser());
        assertEquals(WelcomeActivity.class.getName(), className(started(other)));
    }

    @Test
    public void homeTabCardsFillFromTheServer() {
        login(1001, 501);
        // The next lesson is set three hours ahead as HH:mm, while the greeting prints H:mm, so
        // 09:05 reads 9:05.
        LocalTime at = LocalTime.now().plusHours(3);
        StubApi.data("lessons").getAsJsonObject().getAsJsonArray("packages").get(0).getAsJsonObject()
                .addProperty("LessonTime", at.format(DateTimeFormatter.ofPattern("HH:mm")));
        // Set before the screen starts so the dashboard load can send it; the end of the test
        // reads it back from the member record.
        UserPreferences.getInstance().setOneSignalId("player-77");
        MainActivity main = main(MainActivity.Tab.ANASAYFA);
        RecyclerView cards = main.findViewById(R.id.recylerView);
        until(() -> screen(main).contains("Merhaba Deniz Yılmaz, gelecek konuşma dersin " + at.format(DateTimeFormatter.ofPattern("H:mm")) + "'de başlayacak."));
        // Accepts 2 or 3 hours so the check does not depend on how the remaining time, just under
        // or at three hours, is rounded.
        assertTrue(screen(main).matches("(?s).*Dersine yaklaşık [23] saat .*"));
        // Scrolling binds the later cards so their views can be found.
        cards.scrollToPosition(1);
        until(() -> screen(main).contains("Tüm Notlarım"));
        assertEquals("a", ((TextView) main.findViewById(R.id.pointKonus)).getText().toString());
        assertEquals("c", ((TextView) main.findViewById(R.id.pointGrammer)).getText().toString());
        assertEquals("3", ((TextView) main.findViewById(R.id.total_lesson_number)).getText().toString());
        cards.scrollToPosition(5);
        until(() -> screen(main).contains("At the Airport - Seyahat"));
        cards.scrollToPosition(6);
        until(() -> main.findViewById(R.id.prlDilBilgisiNotlari) != null);
        main.findViewById(R.id.prlDilBilgisiNotlari).performClick();
        // The grammar-notes card opens a dialog whose WebView loads the notes address from the
        // data.
        assertEquals("https://api.app.example/grammar/present-simple",
                shadowOf((WebView) dialog().findViewById(R.id.webview_dialog)).getLastLoadedUrl());
        press(R.id.imageview_dialog_close);
        cards.scrollToPosition(7);
        until(() -> screen(main).contains("Break the ice"));
        // The id set before the screen started has reached the server's member record.
        assertEquals("player-77", StubApi.member(TOKEN).get("OneSignalUserId").getAsString());
        // The full name was also written to Firestore, in the Users collection under a document
        // keyed by the user's email.
        assertEquals("Deniz Yılmaz", FirebaseFirestore.getInstance().collection("Users").document("deniz@example.com").get().getResult().getData().get("fullName"));
    }

    @Test
    public void videoScreenPlaysToItsEndAndCloses() {
        // Member 2002 with no speaking id sees the start card that links to the intro video.
        login(2002, null);
        MainActivity main = main(MainActivity.Tab.ANASAYFA);
        until(() -> screen(main).contains("Konuşarak öğrenmeye başla"));
        main.findViewById(R.id.btnNonswipe1).performClick();
        Intent intent = started(main);
        assertEquals("M7lc1UVf-VE", intent.getStringExtra("video"));
        // Sets the length the player reports for its media to 5000 ms before the player is
        // created.
        SimpleExoPlayer.mediaDurationMs = 5000;
        DashboardVideoShowActivity video = open(intent, DashboardVideoShowActivity.class);
        SimpleExoPlayerView view = video.findViewById(R.id.player_view);
        Player player = view.getPlayer();
        until(() -> player.getPlaybackState() == Player.STATE_READY);
        // The controls stay hidden until the view is tapped, so the play button's text is not yet
        // on screen.
        assertFalse(screen(video).contains("Oynat"));
        view.performClick();
        ArrayList<View> play = new ArrayList<>();
        view.findViewsWithText(play, "Oynat", View.FIND_VIEWS_WITH_TEXT);
        play.get(0).performClick();
        // Six seconds of looper time covers the 5 seconds of media, so playback runs to its end
        // state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(Player.STATE_ENDED, player.getPlaybackState());
        assertFalse(screen(video).contains("Duraklat"));
        // Closing returns to MainActivity and finishes the video screen.
        video.findViewById(R.id.close).performClick();
        assertEquals(MainActivity.class.getName(), className(started(video)));
        assertTrue(video.isFinishing());
    }

    @Test
    public void speakingLessonTabLoadsTheLessonOfAChosenDate() {
        login(1001, 501);
        MainActivity main = home();
        ((NavigationTabBar) main.findViewById(R.id.tab)).setModelIndex(1);
        waitDialog("tarihinde dersiniz bulunmamaktadır.");
        press(R.id.btn_continue);
        main.findViewById(R.id.image_date_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) dialog();
        // Month 2 is zero-based; the picked day holds Unit 2 in the data, shown as dd.MM.yyyy.
        picker.updateDate(2024, 2, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        until(() -> screen(main).contains("Unit 2\n(Daily Routines)"));
        assertEquals("05.03.2024", ((TextView) main.findViewById(R.id.text_date_time)).getText().toString());
        assertTrue(screen(main).contains("What time do you get up?"));
        TabLayout subjects = main.findViewById(R.id.today_lesson_study_subject_tablayout);
        // Tab 2 of the subjects shows the lesson's three words.
        subjects.getTabAt(2).select();
        RecyclerView words = main.findViewById(R.id.words_recycler_view);
        until(() -> words.getChildCount() == 3);
        // Tapping a word shows it with its meaning after a colon.
        words.getChildAt(0).findViewById(R.id.text_view_words).performClick();
        until(() -> screen(main).contains("morning: sabah"));
        words.getChildAt(1).findViewById(R.id.speaker_image).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The test calls onInit with SUCCESS itself, and only then is the tapped second word
        // spoken.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("coffee", shadowOf(tts).getLastSpokenText());
        RecyclerView rows = main.findViewById(R.id.today_lesson_recyclerview);
        // Row 8 holds the recording's date and download button, bound only once scrolled into
        // view.
        rows.scrollToPosition(8);
        until(() -> screen(main).contains("2024-03-05"));
        // Storage permission is granted up front so the download button goes straight to its
        // confirm dialog.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.btnDownload).performClick();
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        // The confirmed download is queued once with DownloadManager, for the lesson's recording
        // address.
        until(() -> shadowOf(downloads).getRequestCount() == 1);
        assertEquals(Uri.parse("https://api.app.example/media/record-20240305.mp3"), shadowOf(shadowOf(downloads).getRequest(0)).getUri());
        // The following day has no lesson, so the dialog names it as d.M.yyyy; a second press
        // moves one more day to Unit 3.
        main.findViewById(R.id.image_the_day_after).performClick();
        waitDialog("6.3.2024 tarihinde dersiniz bulunmamaktadır.");
        press(R.id.btn_continue);
        main.findViewById(R.id.image_the_day_after).performClick();
        until(() -> screen(main).contains("Unit 3\n(Travel)"));
    }

    @Test
    public void archiveDayOpensThatLessonOnTheSpeakingTab() {
        login(1001, 501);
        // A second lesson on 5 March, before the one on 7 March: every lesson still shows on its day.
        JsonArray lessons = StubApi.data("dashboard").getAsJsonObject().getAsJsonObject("lessons").getAsJsonArray("501");
        // deepCopy leaves the original untouched; then remove(2) takes out the third lesson and
        // add appends it after the copy, so [A, B, C] becomes [A, B, B', C].
        lessons.add(lessons.get(1).deepCopy());
        lessons.add(lessons.remove(2));
        // Only the side effect of loading home is needed, so the activity is finished at once.
        home().finish();
        LessonArchiveActivity archive = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LessonArchiveActivity.class), LessonArchiveActivity.class);
        TextView month = archive.findViewById(R.id.textview_month_and_year);
        // Steps back one month per click until the label matches, waiting each time for any
        // loading dialog to close first.
        while (!month.getText().toString().equals("Mart 2024")) {
            until(() -> dialog() == null);
            archive.findViewById(R.id.temp_left_arrow).performClick();
        }
        ListView days = archive.findViewById(R.id.listview_lesson_archive);
        // 31 rows, one per day of that month, and the lessons have arrived.
        until(() -> days.getAdapter() != null && days.getAdapter().getCount() == 31 && screen(archive).contains("Daily Routines"));
        // Row 6 is day 7; getView renders it on its own to read day number, weekday and lesson
        // name.
        assertEquals("7\nThu\nTravel\n", Ui.texts(days.getAdapter().getView(6, null, days)));
        // Position 4 is day 5; clicking it stores that day as yyyyMMdd and starts MainActivity on
        // the speaking tab.
        days.performItemClick(days.getChildAt(4), 4, 0);
        assertEquals("20240305", UserPreferences.getInstance().getUser().getLessonArchiveDate());
        Intent intent = started(archive);
        assertEquals(MainActivity.Tab.KONUSMA_DERSI, intent.getSerializableExtra("from"));
        // Opening the started intent shows the lesson of the stored day.
        MainActivity main = open(intent, MainActivity.class);
        until(() -> screen(main).contains("Unit 2\n(Daily Routines)"));
        assertEquals("05.03.2024", ((TextView) main.findViewById(R.id.text_date_time)).getText().toString());
    }
}
