/*
 * Drives the dashboard and lesson archive into server refusals, unreadable answers and a lost
 * connection, then checks what the user is shown. The tests edit StubApi's data in place between
 * steps and reset it and log in again before retrying, so each step relies on the state the steps
 * above it left. Dialogs are found by waiting on their text and closed through their button ids.
 */
package areatest.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.lessonarchive.view.LessonArchiveActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.video.DashboardVideoShowActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import devlight.io.library.ntb.NavigationTabBar;
import stubserver.StubApi;

public class MainScreenErrorPathsTest extends DashboardTestBase {

    private static JsonObject data() {
        // The live JSON StubApi answers from; an edit here shows up in the next response.
        return StubApi.data("dashboard").getAsJsonObject();
    }

    private static LessonArchiveActivity archive() {
        // Returns a new archive screen on each call.
        return open(new Intent(RuntimeEnvironment.getApplication(), LessonArchiveActivity.class), LessonArchiveActivity.class);
    }

    @Test
    public void refusalsFromTheServer() {
        // Member 2002 owns no packages, which the archive answers with a refusal dialog.
        login(2002, 9);
        LessonArchiveActivity archive = archive();
        waitDialog("Aktif ders paketiniz bulunmamaktadır.");
        press(R.id.btn_continue);
        // Continuing from that dialog restarts the archive screen itself.
        assertEquals(LessonArchiveActivity.class.getName(), started(archive).getComponent().getClassName());
        // With no members the saved token is unknown, so the next dashboard load gets the
        // expired-session refusal.
        StubApi.members.clear();
        MainActivity main = main(MainActivity.Tab.ANASAYFA);
        waitDialog("Oturumunuz sona ermiş. Lütfen tekrar giriş yapın.");
        press(R.id.btn_continue);
        // Continuing from the session dialog starts MainActivity and finishes the current one.
        assertEquals(MainActivity.class.getName(), started(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void failedAnswersOfferARetry() {
        login(1001, 501);
        // A string where the comment list belongs makes the dashboard answer unreadable, which
        // brings up the refresh dialog.
        data().getAsJsonObject("content").addProperty("CommentList", "broken");
        MainActivity main = main(MainActivity.Tab.ANASAYFA);
        waitDialog(main.getString(R.string.refresh));
        // Reset undoes the edit and also drops the member, hence the second login before pressing
        // refresh.
        StubApi.reset();
        login(1001, 501);
        press(R.id.refresh_page);
        until(() -> screen(main).contains("Merhaba Deniz Yılmaz"));

        // An object where the word list belongs breaks this lesson; the error only shows once its
        // day is picked below.
        data().getAsJsonObject("lessons").getAsJsonArray("501").get(0).getAsJsonObject().add("Words", new JsonObject());
        ((NavigationTabBar) main.findViewById(R.id.tab)).setModelIndex(1);
        waitDialog("tarihinde dersiniz bulunmamaktadır.");
        press(R.id.btn_continue);
        main.findViewById(R.id.image_date_time).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) dialog();
        // DatePicker months are zero-based, so 2 is the third month.
        picker.updateDate(2024, 2, 4);
        picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
        waitDialog(main.getString(R.string.refresh));
        // Words back as an array lets the refresh succeed and show the unit.
        data().getAsJsonObject("lessons").getAsJsonArray("501").get(0).getAsJsonObject().add("Words", new JsonArray());
        press(R.id.refresh_page);
        until(() -> screen(main).contains("Unit 1\n(Shopping)"));

        // A non-string package name breaks the archive's package answer, which also ends in the
        // refresh dialog.
        StubApi.data("lessons").getAsJsonObject().getAsJsonArray("packages").get(0).getAsJsonObject().add("Name", new JsonObject());
        archive();
        waitDialog(main.getString(R.string.refresh));
    }

    @Test
    public void clicksWhileOfflineShowTheConnectionMessage() {
        login(1001, 501);
        MainActivity main = home();
        ((NavigationTabBar) main.findViewById(R.id.tab)).setModelIndex(1);
        waitDialog("tarihinde dersiniz bulunmamaktadır.");
        press(R.id.btn_continue);
        // Day and month are read before going offline so the later checks can prove a refused
        // click changed neither.
        String day = ((TextView) main.findViewById(R.id.text_date_time)).getText().toString();
        LessonArchiveActivity archive = archive();
        // Waits until the archive shows the current month and no loading dialog is open.
        until(() -> screen(archive).contains("Bugün") && dialog() == null);
        String month = ((TextView) archive.findViewById(R.id.textview_month_and_year)).getText().toString();
        offline();
        String error = main.getString(R.string.internet_connection_error);
        DashboardVideoShowActivity video = open(new Intent(RuntimeEnvironment.getApplication(), DashboardVideoShowActivity.class), DashboardVideoShowActivity.class);
        // Opened while offline, the video screen shows the no-connection text instead of playing.
        assertTrue(screen(video).contains(main.getString(R.string.no_connection)));
        main.findViewById(R.id.image_the_day_before).performClick();
        assertTrue(screen(main).contains(error));
        assertEquals(day, ((TextView) main.findViewById(R.id.text_date_time)).getText().toString());
        main.findViewById(R.id.menu_support).performClick();
        // No intent was started: the support menu does nothing but show the error offline.
        assertEquals(null, started(main));
        archive.findViewById(R.id.temp_left_arrow).performClick();
        assertTrue(screen(archive).contains(error));
        assertEquals(month, ((TextView) archive.findViewById(R.id.textview_month_and_year)).getText().toString());
    }
}
