/*
 * Drives the lesson screens through their refusal and failure paths: no rights left, no free
 * hours, server refusals with an expired session, and clicks made after the network is cut. Each
 * test starts from the member set up in LessonTestBase.logIn. It first changes the stub data or
 * the saved user, then opens screens and waits for the dialog or screen text that reports the
 * refusal. In the two cases where an info dialog offers continue, pressing it is expected to start
 * MainActivity.
 */
package areatest.lessons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.change_lesson_content.view.ChangeLessonContentActivity;
import com.welmerix.m.konusarakogrenmobil.activity.lessontime.view.LessonTimeActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.changeteacher.view.ChangeTeacherAndTimeActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.missedcall.view.MissedCallActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.postpone.view.PostponeActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.ticket.view.TicketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubApi;
import testsupport.Ui;

/**
 * The Robolectric runner gives each test a simulated Android application of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonErrorPathsTest extends LessonTestBase {

    @Test
    public void noRightsLeft() {
        // Points the session at speaking 503 and package 502. The three screens below then show
        // the stub data giving this pair no rights for teacher or time change, postponing or
        // makeup lessons.
        user(503, 502);
        ChangeTeacherAndTimeActivity change = open(ChangeTeacherAndTimeActivity.class, "Eğitmen / Saat");
        waitDialog("eğitmen / saat değişikliği hakkınız kalmamıştır");
        // Without rights, the teacher and hours list stays hidden.
        assertEquals(View.GONE, change.findViewById(R.id.teacher_and_hours_list).getVisibility());
        PostponeActivity postpone = open(PostponeActivity.class, "Erteleme");
        waitDialog("\"Ders Erteleme\" hakkınız bulunmamaktadır");
        // Continue on the postpone refusal leads back to the dashboard.
        press(CONTINUE);
        assertEquals(MainActivity.class.getName(), started(postpone));
        // A null title opens the screen without the support-center extras.
        MissedCallActivity missed = open(MissedCallActivity.class, null);
        // The missed-call screen shows its refusal in its own layout rather than in a dialog, so
        // the screen text is read instead of dialogText.
        Ui.until(() -> screen(missed).contains("telafi dersi hakkınız kalmamıştır"));
        assertEquals(View.GONE, missed.findViewById(R.id.btn_search_empty_times).getVisibility());
    }

    @Test
    public void noFreeTime() {
        // Empties every teacher's Hours in the shared stub data before any screen loads, so each
        // search below comes back empty.
        for (JsonElement t : StubApi.data("lessons").getAsJsonObject().getAsJsonArray("teachers"))
            t.getAsJsonObject().add("Hours", new JsonArray());
        // The shared ending of the three no-free-time messages checked below.
        String none = "uygun saat bulunmamaktadır.";
        open(LessonTimeActivity.class, null);
        waitDialog("Seçtiğiniz gün için " + none);
        ChangeTeacherAndTimeActivity change = open(ChangeTeacherAndTimeActivity.class, "Eğitmen / Saat");
        Ui.until(() -> change.findViewById(R.id.teacher_and_hours_list).getVisibility() == View.VISIBLE);
        // Selects the widest range, from the first hour to the last, so the empty result comes
        // from the data and not from a narrow range.
        pick(change.findViewById(R.id.spinner_first_hour), 0);
        Spinner last = change.findViewById(R.id.spinner_last_hour);
        pick(last, last.getCount() - 1);
        change.findViewById(R.id.btn_search_free_times).performClick();
        waitDialog("Seçtiğiniz aralıkta " + none);
        MissedCallActivity missed = open(MissedCallActivity.class, null);
        View search = missed.findViewById(R.id.btn_search_empty_times);
        Ui.until(() -> search.getVisibility() == View.VISIBLE);
        search.performClick();
        waitDialog("Seçtiğiniz aralıkta " + none);
    }

    @Test
    public void refusalsFromTheServer() {
        // Package 502 for both ids, with one postpone right shown on the screen.
        user(502, 502);
        PostponeActivity postpone = open(PostponeActivity.class, "Erteleme");
        Ui.until(() -> screen(postpone).contains("erteleme hakkınız: 1"));
        postpone.findViewById(R.id.btn_postpone).performClick();
        // Both confirmation dialogs are accepted before the server's refusal is shown.
        press(OKAY);
        press(OKAY);
        waitDialog("Seçtiğiniz günde dersiniz bulunmamaktadır.");
        // The refusal must not spend the right, so PostponeRights stays at 1.
        assertEquals(1, pkg(502).get("PostponeRights").getAsInt());
        ChangeLessonContentActivity content = open(ChangeLessonContentActivity.class, "İçerik");
        // Sends the form with nothing typed, which must show the required-fields text on the
        // screen.
        content.findViewById(R.id.btnSend).performClick();
        Ui.until(() -> screen(content).contains("Lütfen gerekli alanları doldurunuz."));
        // With every member removed, the saved token no longer matches any stub record, and the
        // ticket screen's load gets the session-expired dialog.
        StubApi.members.clear();
        TicketActivity tickets = open(TicketActivity.class, null);
        waitDialog("Oturumunuz sona ermiştir.");
        press(CONTINUE);
        // Continue on the session dialog must start MainActivity.
        assertEquals(MainActivity.class.getName(), started(tickets));
    }

    @Test
    public void clicksWhileOffline() {
        // Each screen is opened and waited on until its data has loaded while still online. The
        // clicks below then hit the connection check rather than a screen still loading.
        ChangeTeacherAndTimeActivity change = open(ChangeTeacherAndTimeActivity.class, "Eğitmen / Saat");
        Ui.until(() -> change.findViewById(R.id.teacher_and_hours_list).getVisibility() == View.VISIBLE);
        PostponeActivity postpone = open(PostponeActivity.class, "Erteleme");
        Ui.until(() -> ((ListView) postpone.findViewById(R.id.listViewPostpone)).getAdapter() != null);
        MissedCallActivity missed = open(MissedCallActivity.class, null);
        Ui.until(() -> missed.findViewById(R.id.btn_search_empty_times).getVisibility() == View.VISIBLE);
        TicketActivity tickets = open(TicketActivity.class, null);
        Ui.until(() -> ((ListView) tickets.findViewById(R.id.listview_onceki_mesaj)).getAdapter() != null);
        ((EditText) tickets.findViewById(R.id.editText_send_message)).setText("Merhaba");
        // From here on, every screen sees no network.
        offline();
        // A screen opened after the cut shows the no_connection text right away, with no wait.
        assertTrue(screen(open(ChangeLessonContentActivity.class, "İçerik")).contains(change.getString(R.string.no_connection)));
        change.findViewById(R.id.btn_search_free_times).performClick();
        postpone.findViewById(R.id.btn_postpone).performClick();
        missed.findViewById(R.id.btn_search_empty_times).performClick();
        tickets.findViewById(R.id.btn_send_message).performClick();
        // Each of the four screens already open must show internet_connection_error after its
        // click.
        String error = change.getString(R.string.internet_connection_error);
        for (android.app.Activity a : new android.app.Activity[]{change, postpone, missed, tickets})
            assertTrue(screen(a).contains(error));
        // The member has no Tickets entry, so the send never reached the stub server.
        assertTrue(!StubApi.members.get(0).has("Tickets"));
    }
}
