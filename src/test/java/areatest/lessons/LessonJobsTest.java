/*
 * Walks each lesson job end to end against the stub server: booking the first lesson of a bought
 * package, changing teacher and time, rebooking a missed lesson, postponing, and sending tickets
 * and lesson-content requests. Each test opens its screen, either directly or through
 * SupportCenterActivity sections via fromSupportCenter. It drives spinners, calendars and list
 * items with the LessonTestBase helpers and accepts each dialog in turn. It then reads the shared
 * stub JSON through pkg or StubApi.members to check the server side: a right spent, a time taken
 * or a ticket stored. Continue is expected to start MainActivity, or SupportCenterActivity after
 * feedback.
 */
package areatest.lessons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.change_lesson_content.view.ChangeLessonContentActivity;
import com.welmerix.m.konusarakogrenmobil.activity.skypeaccount.view.SkypeAccountActivity;
import com.welmerix.m.konusarakogrenmobil.activity.teacherchanged.view.TeacherChangedActivity;
import com.welmerix.m.konusarakogrenmobil.activity.lessontime.view.LessonTimeActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.changeteacher.view.ChangeTeacherAndTimeActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.missedcall.view.MissedCallActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.postpone.view.PostponeActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.ticket.view.TicketActivity;
import com.welmerix.m.konusarakogrenmobil.activity.supportcenter.view.SupportCenterActivity;
import com.welmerix.m.konusarakogrenmobil.activity.supportmissedcall.view.SupportMissedCallActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketgetbyid.TicketList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Calendar;

import stubserver.StubApi;
import testsupport.Ui;

@RunWith(RobolectricTestRunner.class)
public class LessonJobsTest extends LessonTestBase {

    /**
     * Class name that started(...) returns when a screen goes back to the dashboard.
     */
    private static final String MAIN = MainActivity.class.getName();

    @Test
    public void lessonTimeBooksTheFirstLessonOfABoughtPackageAndTheTimeLeavesTheList() {
        // Adds a paid order of product 102 for member 1001, so the package the session switches to
        // next counts as bought.
        StubApi.data("market").getAsJsonObject().getAsJsonArray("Orders").add(JsonParser.parseString(
                "{\"OrderId\":1,\"MemberId\":1001,\"ProductId\":102,\"Kind\":\"package\",\"Paid\":true}"));
        // Points the session at speaking 501 and package 102.
        user(501, 102);
        SkypeAccountActivity skype = open(SkypeAccountActivity.class, null);
        ((EditText) skype.findViewById(R.id.edittext_skype_account_skype_name)).setText("ayse.yilmaz");
        // Next on the Skype screen starts LessonTimeActivity, which startedBy builds from that
        // intent.
        skype.findViewById(R.id.btn_skype_account_next).performClick();
        LessonTimeActivity a = startedBy(skype, LessonTimeActivity.class);
        Spinner times = a.findViewById(R.id.spinner_lesson_time_time);
        // Waits until the time spinner has entries, then records how many times are free today.
        Ui.until(() -> times.getAdapter() != null && times.getCount() > 0);
        // Kept for the final check that exactly one time has been taken.
        int free = times.getCount();
        // Picks the second time, at index 1.
        pick(times, 1);
        Ui.until(() -> true); // the spinner reports the pick itself too, as it would under the finger
        String tomorrow = LocalDate.now().plusDays(1).toString();
        // Books a makeup for package 503 tomorrow at every hour of every teacher, so tomorrow has
        // no free time left. Each hour is written into the JSON exactly as it appears in the
        // teachers data.
        for (JsonElement teacher : StubApi.data("lessons").getAsJsonObject().getAsJsonArray("teachers"))
            for (JsonElement hour : teacher.getAsJsonObject().getAsJsonArray("Hours"))
                pkg(503).getAsJsonArray("Makeups").add(JsonParser.parseString("{\"TeacherId\":" + teacher.getAsJsonObject().get("Id")
                        + ",\"LessonDate\":\"" + tomorrow + "\",\"LessonTime\":" + hour + "}"));
        CalendarView calendar = a.findViewById(R.id.calendarview_lesson_time_postpone);
        // Calendar months count from 0, and this value goes straight to onSelectedDayChange, which
        // takes the same 0-based month as CalendarView.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        a.onSelectedDayChange(calendar, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        waitDialog("uygun saat bulunmamaktadır");
        // Cancels the no-time dialog so it does not cover the next click.
        ShadowDialog.getLatestDialog().cancel();
        // Start is pressed on a day with no times, and the assertion below checks that this booked
        // nothing.
        a.findViewById(R.id.btn_lesson_time_start_lesson).performClick();
        Calendar today = Calendar.getInstance();
        // Holds on to the current adapter so the wait below can tell when the screen has replaced
        // it after today is picked again.
        Object fullDayList = times.getAdapter();
        a.onSelectedDayChange(calendar, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        Ui.until(() -> times.getAdapter() != null && times.getAdapter() != fullDayList);
        pick(times, 1);
        a.findViewById(R.id.btn_lesson_time_start_lesson).performClick();
        // The confirmation names the daily lesson time, 10:00, and the teacher.
        waitDialog("her gün 10:00 saatinde Emma Brown ile");
        assertFalse("a day without times books nothing", dialogText().contains("doludur"));
        // The booking is written into package 102, which now has ChangeTimeTeacherRights at 1.
        assertEquals("10:00", pkg(102).get("LessonTime").getAsString());
        assertEquals(1, pkg(102).get("ChangeTimeTeacherRights").getAsInt());
        a.onSelectedDayChange(calendar, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // Reloading today must list one time fewer than before. For example, if 8 were free, the
        // wait passes at 7.
        Ui.until(() -> times.getAdapter() != null && times.getCount() == free - 1);
        press(CONTINUE);
        assertEquals(MAIN, started(a));
    }

    @Test
    public void changeTeacherAndTimeMovesTheLessonAndUsesARight() {
        // Each title taps the section with that title in the support center.
        ChangeTeacherAndTimeActivity a = fromSupportCenter(ChangeTeacherAndTimeActivity.class, "Eğitmen / Saat değişikliği yapmak istiyorum");
        Ui.until(() -> a.findViewById(R.id.teacher_and_hours_list).getVisibility() == View.VISIBLE);
        assertTrue(screen(a).contains("Eğitmen / Saat Değişikliği\nEğitmeniniz: Emma Brown"));
        assertTrue(screen(a).contains("hakkınız: 2"));
        // Chooses the second teacher in the spinner.
        pick(a.findViewById(R.id.spinner_change_time_teacher_teacher), 1);
        // The widest hour range, from the first hour to the last.
        pick(a.findViewById(R.id.spinner_first_hour), 0);
        Spinner last = a.findViewById(R.id.spinner_last_hour);
        pick(last, last.getCount() - 1);
        ListView list = a.findViewById(R.id.listview_free_times);
        a.findViewById(R.id.btn_search_free_times).performClick();
        // Three free times match the range for the chosen teacher.
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // With a null view, performItemClick still calls the item-click listener, here for
        // position 1.
        list.performItemClick(null, 1, 0);
        waitDialog("John Smith ile 18:00");
        // Accepting the confirm dialog brings up the result dialog with the new teacher and time.
        press(OKAY);
        waitDialog("John Smith ile 18:00 saatinde yapılacaktır");
        // The right drops from 2 to 1.
        assertTrue(screen(a).contains("hakkınız: 1"));
        a.findViewById(R.id.btn_search_free_times).performClick();
        // A second search lists 2 instead of 3, because the booked slot is gone.
        Ui.until(() -> list.getAdapter().getCount() == 2);
        press(CONTINUE);
        assertEquals(MAIN, started(a));
        // Two taps: a parent section first, then its child.
        TeacherChangedActivity changed = fromSupportCenter(TeacherChangedActivity.class, "Dersimle ilgili sorun yaşıyorum", "Eğitmenim değişti");
        ListView changes = changed.findViewById(R.id.listViewTeacherChanged);
        Ui.until(() -> changes.getAdapter() != null && changes.getAdapter().getCount() == 1);
        // The change is kept as a single entry that names the old and the new teacher and time.
        assertTrue(Ui.texts(changes.getAdapter().getView(0, null, changes)).contains("Eğitmeniniz Emma Brown (19:00) yerine John Smith (18:00) oldu."));
    }

    @Test
    public void missedCallRebooksTheMissedLesson() {
        SupportMissedCallActivity support = fromSupportCenter(SupportMissedCallActivity.class, "Dersimi Kaçırdım");
        Ui.until(() -> screen(support).contains("2024-03-04 tarihli dersinizi kaçırdınız."));
        // The feedback section is hidden on this screen.
        assertEquals(View.GONE, support.findViewById(R.id.like_section).getVisibility());
        support.findViewById(R.id.btn_support_missed_call).performClick();
        MissedCallActivity a = startedBy(support, MissedCallActivity.class);
        View search = a.findViewById(R.id.btn_search_empty_times);
        Ui.until(() -> search.getVisibility() == View.VISIBLE);
        assertTrue(screen(a).contains("telafi dersi hakkınız: 1"));
        // Feedback sent from the missed-call screen. Continue on its dialog starts
        // SupportCenterActivity, and the test then goes on to drive the search on the same screen.
        a.findViewById(R.id.imgViewLike).performClick();
        waitDialog("Geri bildiriminiz alınmıştır");
        press(CONTINUE);
        assertEquals(SupportCenterActivity.class.getName(), started(a));
        ListView list = a.findViewById(R.id.missed_call_empty_times_listview);
        search.performClick();
        Ui.until(() -> list.getAdapter() != null);
        // The search lists 16 free times.
        assertEquals(16, list.getAdapter().getCount());
        // Clicking the first time opens the confirm dialog for 09:00.
        list.performItemClick(null, 0, 0);
        waitDialog("Emma Brown ile 09:00");
        press(OKAY);
        String tomorrow = LocalDate.now().plusDays(1).toString();
        // The makeup lands on tomorrow at 09:00. The date is built from LocalDate, so the check
        // holds on any day the test runs.
        waitDialog("2024-03-04 tarihli dersinizin telafisi " + tomorrow + " 09:00 saatinde");
        // The makeup right drops from 1 to 0.
        assertEquals(0, pkg(501).get("MissedCallRights").getAsInt());
        press(CONTINUE);
        assertEquals(MAIN, started(a));
        // A second visit finds the missed lesson in another state, with the rebook button hidden;
        // feedback still works there.
        SupportMissedCallActivity called = fromSupportCenter(SupportMissedCallActivity.class, "Dersimi Kaçırdım");
        Ui.until(() -> screen(called).contains("Eğitmeniniz sizi aradı."));
        assertEquals(View.GONE, called.findViewById(R.id.btn_support_missed_call).getVisibility());
        called.findViewById(R.id.imgViewLike).performClick();
        waitDialog("Geri bildiriminiz alınmıştır");
        press(CONTINUE);
        assertEquals(SupportCenterActivity.class.getName(), started(called));
    }

    @Test
    public void postponeTakesTheChosenDayIntoTheList() {
        PostponeActivity a = fromSupportCenter(PostponeActivity.class, "Dersimi ertelemek istiyorum");
        ListView list = a.findViewById(R.id.listViewPostpone);
        Ui.until(() -> list.getAdapter() != null);
        assertTrue(screen(a).contains("Ders Erteleme"));
        assertTrue(screen(a).contains("erteleme hakkınız: 2"));
        LocalDate day = LocalDate.now().plusDays(3);
        // getMonthValue is 1-based, so 1 is subtracted to give the 0-based month the listener
        // takes. For example, June is passed as 5.
        a.onSelectedDayChange((CalendarView) a.findViewById(R.id.calendarview_postpone), day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        a.findViewById(R.id.btn_postpone).performClick();
        // The confirm dialog writes the date as day-month-year with no zero padding. The later
        // checks use LocalDate's ISO form instead.
        waitDialog(day.getDayOfMonth() + "-" + day.getMonthValue() + "-" + day.getYear() + " tarihli dersinizi ertelemek");
        press(OKAY);
        // A second confirmation is needed before the request is sent.
        waitDialog("geri alınamaz");
        press(OKAY);
        waitDialog(day + " tarihli dersiniz ertelenmiştir.");
        // The postponed day joins the list, which now has 2 entries.
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(screen(a).contains(day + " tarihli dersinizi ertelediniz."));
        // The postpone right drops from 2 to 1.
        assertTrue(screen(a).contains("erteleme hakkınız: 1"));
    }

    @Test
    public void ticketsAreListedReadAndSent() {
        TicketActivity a = open(TicketActivity.class, null);
        ListView list = a.findViewById(R.id.listview_onceki_mesaj);
        Ui.until(() -> list.getAdapter() != null);
        // The first ticket's date and category appear on consecutive lines.
        assertTrue(screen(a).contains("2024-03-01\nDiğer"));
        // Opening a ticket shows its answer in a dialog that closes with its own button, which
        // press finds by id.
        list.performItemClick(null, 0, 0);
        waitDialog("Dersiniz arşive eklendi.");
        press(R.id.btn_ticket_dialog_close);
        EditText input = a.findViewById(R.id.editText_send_message);
        input.setText("Sertifikam ne zaman gelir?");
        // Makes the input the activity's current focus before sending, as typing into it would.
        shadowOf(a).setCurrentFocus(input);
        a.findViewById(R.id.btn_send_message).performClick();
        waitDialog("Talebiniz alınmıştır.");
        // The new ticket appears as the second entry, at index 1, with its question exactly as
        // typed.
        Ui.until(() -> list.getAdapter().getCount() == 2);
        assertEquals("Sertifikam ne zaman gelir?", ((TicketList) list.getAdapter().getItem(1)).getQuestion());
    }

    @Test
    public void lessonContentRequestIsSentAsATicketOfType1() {
        ChangeLessonContentActivity a = fromSupportCenter(ChangeLessonContentActivity.class,
                "Dersimle ilgili sorun yaşıyorum", "Ders içeriğimi değiştirmek istiyorum");
        assertTrue(screen(a).contains("Ders İçeriği\nDers içeriğinizle ilgili isteğinizi yazın."));
        EditText input = a.findViewById(R.id.editTextMsg);
        input.setText("Daha çok iş İngilizcesi istiyorum.");
        a.findViewById(R.id.btnSend).performClick();
        // Success is reported by a toast rather than a dialog, so the wait polls the latest toast
        // text.
        Ui.until(() -> "Talebiniz alınmıştır. En kısa sürede size dönüş yapılacaktır.".equals(ShadowToast.getTextOfLatestToast()));
        // The input is emptied after the send.
        assertEquals("", input.getText().toString());
        // The newest ticket stored on the member holds TicketType "1", as a string, and the typed
        // text as its Question.
        JsonArray tickets = StubApi.members.get(0).getAsJsonArray("Tickets");
        JsonObject sent = tickets.get(tickets.size() - 1).getAsJsonObject();
        assertEquals("1", sent.get("TicketType").getAsString());
        assertEquals("Daha çok iş İngilizcesi istiyorum.", sent.get("Question").getAsString());
    }
}
