/*
 * Checks how the listening-exercise screens behave when the server refuses, answers with
 * unreadable data, or the device is offline. The tests use ExerciseTestBase's helpers to open
 * screens and reach loaded list rows, and they change StubApi's data after the list has loaded so
 * only the next request sees the change. One test swaps an endpoint handler through reflection and
 * puts it back in a finally block, so later tests get the normal answer.
 */
package areatest.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.exercises.listening.view.ListeningExerciseActivity;
import com.welmerix.m.konusarakogrenmobil.activity.exercises.listeningquestions.view.ListeningQuestionsActivity;
import com.welmerix.m.konusarakogrenmobil.activity.exercises.listeningdetail.view.ListeningDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

import stubserver.StubApi;
import testsupport.Ui;

public class ExerciseErrorPathsTest extends ExerciseTestBase {

    @Test
    public void refusalsFromTheServer() {
        ListeningExerciseActivity list = open(ListeningExerciseActivity.class);
        View lesson = row(loadedList(list, R.id.listview_listening_exercises), 0);
        // Unpublishing the first lesson after the list is shown makes its detail request be
        // refused with a not-found dialog, and nothing is started.
        StubApi.data("exercises").getAsJsonObject().getAsJsonArray("Lessons").get(0).getAsJsonObject().addProperty("Published", false);
        lesson.findViewById(R.id.button_go_listenly_detail).performClick();
        Ui.until(() -> dialogText().contains("Aradığınız dinleme egzersizi bulunamadı."));
        assertNull(started(list));
        // With no members the token is unknown, so opening the list again ends in the
        // expired-session dialog.
        StubApi.members.clear();
        ListeningExerciseActivity expired = open(ListeningExerciseActivity.class);
        Ui.until(() -> dialogText().contains("Oturumunuzun süresi doldu."));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue).performClick();
        // Continuing from that dialog restarts the list screen.
        assertEquals(ListeningExerciseActivity.class.getName(), started(expired));
    }

    @Test
    public void failedDetailRequestShowsTheConnectionError() {
        ListeningExerciseActivity list = open(ListeningExerciseActivity.class);
        View lesson = row(loadedList(list, R.id.listview_listening_exercises), 0);
        // Removing Words from every lesson makes the detail answer fail, which shows the dialog
        // with the refresh button.
        StubApi.data("exercises").getAsJsonObject().getAsJsonArray("Lessons").forEach(l -> l.getAsJsonObject().remove("Words"));
        lesson.findViewById(R.id.button_go_listenly_detail).performClick();
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.refresh_page) != null);
        assertNull(started(list));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void failedListRequestIsRetried() throws Exception {
        String path = "api/exercise/listenlypublishlistformemberid";
        // endpoints is private in StubApi, so reflection fetches the real handler to delegate to
        // and to put back.
        Field field = StubApi.class.getDeclaredField("endpoints");
        field.setAccessible(true);
        StubApi.Endpoint real = ((Map<String, StubApi.Endpoint>) field.get(null)).get(path);
        int[] calls = {0};
        // The first call answers with a non-list and each later call with the real answer:
        // calls[0] reads 0 and then 1, so only the first request fails.
        StubApi.handle(path, b -> calls[0]++ == 0 ? "not a list" : real.answer(b));
        try {
            ActivityController<ListeningExerciseActivity> list = Robolectric.buildActivity(ListeningExerciseActivity.class).setup();
            Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.refresh_page) != null);
            ListeningExerciseActivity failed = list.get();
            ShadowDialog.getLatestDialog().findViewById(R.id.refresh_page).performClick();
            // Refresh recreates the activity, so the controller's instance changes, and the new
            // one loads both lessons.
            Ui.until(() -> list.get() != failed);
            assertEquals(2, loadedList(list.get(), R.id.listview_listening_exercises).getAdapter().getCount());
        } finally {
            // Restores the normal handler even when an assertion above fails.
            StubApi.handle(path, real);
        }
    }

    @Test
    public void clicksWhileOfflineOnlyTellTheUser() {
        ListeningDetailActivity video = airportVideo();
        ListeningQuestionsActivity quiz = open(ListeningQuestionsActivity.class);
        ListeningExerciseActivity list = open(ListeningExerciseActivity.class);
        View lesson = row(loadedList(list, R.id.listview_listening_exercises), 0);
        // Goes offline only after all three screens have loaded, so only the clicks meet the
        // missing connection.
        offline();
        lesson.findViewById(R.id.button_go_listenly_detail).performClick();
        assertTrue(screen(list).contains(list.getString(R.string.internet_connection_error)));
        video.findViewById(R.id.exo_ffwd).performClick();
        assertTrue(screen(video).contains("Lütfen İnternet Bağlantınızı Kontrol Ediniz"));
        TextView right = quiz.findViewById(R.id.textview_right_box);
        // Ending the quiz offline still grades it on the device, 0 right with nothing chosen, but
        // shows the connection error and saves no answers.
        row(quiz.findViewById(R.id.listview_questions), 2).findViewById(R.id.btn_end_the_test).performClick();
        assertEquals("Doğru Cevap : 0", right.getText().toString());
        assertTrue(screen(quiz).contains(quiz.getString(R.string.internet_connection_error)));
        Ui.until(() -> true);
        assertNull(started(list));
        assertFalse(StubApi.member(TOKEN).has("ListenlyAnswers"));
        // Runs a detail screen through pause, stop and destroy while offline; the test passes only
        // if none of these throws.
        Robolectric.buildActivity(ListeningDetailActivity.class).setup().pause().stop().destroy();
    }
}
