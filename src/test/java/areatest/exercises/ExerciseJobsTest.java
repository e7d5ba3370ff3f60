/*
 * Covers the listening exercises end to end: the exercises tab's menu, the lesson list and the
 * detail data it stores, the video screen's subtitles, seeking, word translation and speech, and
 * the quiz with its grading, saved answers and solved mark. The tests rely on ExerciseTestBase
 * helpers such as open, row, play, word and airportVideo, and wait on visible text or player state
 * because requests and player updates arrive asynchronously. Several checks read what
 * UserPreferences or the member record in StubApi holds after a screen has acted.
 */
package areatest.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.gson.JsonObject;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.exercises.listening.view.ListeningExerciseActivity;
import com.welmerix.m.konusarakogrenmobil.activity.exercises.listeningquestions.view.ListeningQuestionsActivity;
import com.welmerix.m.konusarakogrenmobil.activity.exercises.listeningdetail.view.ListeningDetailActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningexercise.ListenlyPublishList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.session.UserPreferences;
import stubserver.StubApi;
import testsupport.Ui;

public class ExerciseJobsTest extends ExerciseTestBase {

    @Test
    public void exercisesTabShowsTheMenuFromTheServerAndOpensTheListeningList() {
        // The EGZERSIZ extra opens MainActivity straight on the exercises tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("from", MainActivity.Tab.EGZERSIZ);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The null check comes first because the title view only exists once the exercises content
        // is inflated.
        Ui.until(() -> main.findViewById(R.id.textview_listening_title) != null
                && text(main.getWindow().getDecorView(), R.id.textview_listening_title).equals("Dinleme Egzersizleri"));
        assertTrue(screen(main).contains("Altyazılı videoları izle, kelimeleri öğren, soruları cevapla."));
        main.findViewById(R.id.cardview_listening_exercises).performClick();
        // Opening the listening list also finishes MainActivity.
        assertEquals(ListeningExerciseActivity.class.getName(), started(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void listingOpensALessonWithItsDetailStored() {
        ListeningExerciseActivity list = open(ListeningExerciseActivity.class);
        ListView rows = loadedList(list, R.id.listview_listening_exercises);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("At the Airport", text(row(rows, 0), R.id.txtViewListeningItem));
        assertEquals("Morning Coffee", text(row(rows, 1), R.id.txtViewListeningItem));
        // Tapping the second lesson's image loads its detail, stores it in UserPreferences and
        // finishes the list.
        row(rows, 1).findViewById(R.id.imgViewListeninItem).performClick();
        Ui.until(list::isFinishing);
        assertEquals(ListeningDetailActivity.class.getName(), started(list));
        // The stored detail covers video id, subtitles, underlined words, quiz duration and
        // questions, which the video and quiz screens read later.
        assertEquals("c0ffee42", UserPreferences.getInstance().getListenlyDetail().getVideoUrl());
        assertEquals("A coffee with milk, please.", UserPreferences.getInstance().getSubtitles().get(1).getSubtitle());
        assertEquals("[coffee, milk]", UserPreferences.getInstance().getUnderlinedWords().toString());
        assertEquals(60, (int) UserPreferences.getInstance().getUser().getQuizDuration());
        assertEquals("D", UserPreferences.getInstance().getUser().getQuestions().get(0).getAnswer());
    }

    @Test
    public void videoLessonSubtitlesFollowThePlayerUntilTheEndLeadsToTheQuiz() {
        ListeningDetailActivity video = airportVideo();
        TextView line = video.findViewById(R.id.video_watch_subtitle);
        assertEquals("At the Airport", text(video.getWindow().getDecorView(), R.id.textview_title));
        Spanned marked = (Spanned) line.getText();
        // The first underline span marks the word that can be tapped for a translation.
        UnderlineSpan mark = marked.getSpans(0, marked.length(), UnderlineSpan.class)[0];
        assertEquals("airport", marked.subSequence(marked.getSpanStart(mark), marked.getSpanEnd(mark)).toString());
        play(4000);
        Ui.until(() -> line.getText().toString().equals("Can I see your ticket, please?"));
        // Fast-forward jumps to the next subtitle and rewind back to the one before.
        video.findViewById(R.id.exo_ffwd).performClick();
        Ui.until(() -> line.getText().toString().equals("How many pieces of luggage do you have?"));
        video.findViewById(R.id.exo_rew).performClick();
        Ui.until(() -> line.getText().toString().equals("Can I see your ticket, please?"));
        // Leaving and coming back must keep the position and resume playing, as the next assertion
        // checks.
        leaveAndReturn(video);
        play(200);
        Player player = ((SimpleExoPlayerView) video.findViewById(R.id.player_view)).getPlayer();
        // Position at least 4000 means the time played before leaving was kept.
        assertTrue(player.getPlayWhenReady() && player.getCurrentPosition() >= 4000);
        play(6000);
        Ui.until(() -> line.getText().toString().equals("How many pieces of luggage do you have?"));
        play(30_000);
        // After the end, the completion panel appears with the button to the quiz.
        Ui.until(() -> video.findViewById(R.id.btn_go_to_questions) != null);
        assertEquals(View.VISIBLE, video.findViewById(R.id.video_completed_fragment_box).getVisibility());
        video.findViewById(R.id.btn_go_to_questions).performClick();
        assertEquals(ListeningQuestionsActivity.class.getName(), started(video));
        assertTrue(video.isFinishing());
    }

    @Test
    public void rewindAndTimeBarFindTheRightSubtitleAndItsPhraseWithOnePollRunning() {
        ListeningDetailActivity video = airportVideo();
        TextView line = video.findViewById(R.id.video_watch_subtitle);
        // 18 seconds in reaches the gate subtitle; one rewind returns to the boarding-pass one.
        play(18_000);
        Ui.until(() -> line.getText().toString().equals("Your gate is number twelve."));
        video.findViewById(R.id.exo_rew).performClick();
        Ui.until(() -> line.getText().toString().equals("Here is your boarding pass."));
        View panel = video.findViewById(R.id.translate_layout);
        // Tapping the two-word phrase translates the whole phrase, not only one of its words.
        word(line, "boarding pass").onClick(line);
        Ui.until(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals("biniş kartı.", text(panel, R.id.translated_word_turkish));
        video.findViewById(R.id.close_fragment).performClick();
        video.findViewById(R.id.exo_ffwd).performClick();
        video.findViewById(R.id.exo_ffwd).performClick();
        // Two fast-forwards in a row must still leave exactly one subtitle poll running.
        Ui.until(() -> polls() == 1);
        List<String> shown = new ArrayList<>();
        // Records each text set on the line from here on, so the first entry is the subtitle
        // chosen after the seek.
        line.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) { shown.add(s.toString()); }
        });
        View bar = video.findViewById(R.id.exo_progress);
        // An ACTION_UP at a third of the bar's width seeks there; the first recorded text must be
        // the luggage subtitle, not one left over from before.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth() / 3f, 1, 0));
        play(1000);
        Ui.until(() -> !shown.isEmpty());
        assertEquals("How many pieces of luggage do you have?", shown.get(0));
    }

    /** The subtitle polls running now. */
    private static long polls() {
        // Counts live threads whose current stack has a frame of ListeningDetailActivity, so each
        // running poll loop counts once and other threads are ignored.
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> Arrays.stream(thread.getStackTrace())
                .anyMatch(frame -> frame.getClassName().equals(ListeningDetailActivity.class.getName()))).count();
    }

    @Test
    public void tappingAWordShowsItsTranslationAndSpeaksIt() {
        ListeningDetailActivity video = airportVideo();
        TextView line = video.findViewById(R.id.video_watch_subtitle);
        View panel = video.findViewById(R.id.translate_layout);
        word(line, "airport").onClick(line);
        Ui.until(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals("havaalanı, havalimanı.", text(panel, R.id.translated_word_turkish));
        assertEquals("The airport is very busy today.", text(panel, R.id.translated_sentence));
        // Registers an 800 ms media entry for the exact speech address the speaker button
        // requests, so ShadowMediaPlayer can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://translate.google.rs/translate_tts?tk=504218|862279"
                + "&ie=UTF-8&tl=en-BR&total=1&idx=0&textlen=6&client=tw-ob&q=airport"), new ShadowMediaPlayer.MediaInfo(800, 0));
        List<MediaPlayer> voices = new ArrayList<>();
        // Collects each MediaPlayer created from here on, so the check sees the one the speaker
        // button makes.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> voices.add(player));
        video.findViewById(R.id.speaker_image).performClick();
        Ui.until(() -> voices.size() == 1 && voices.get(0).isPlaying());
        video.findViewById(R.id.close_fragment).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        // For this word the meaning appears as text on screen while the panel stays hidden.
        word(line, "Welcome").onClick(line);
        Ui.until(() -> screen(video).contains("Welcome: hoş geldiniz"));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void quizIsGradedItsAnswersStoredAndTheLessonListedSolved() {
        // Opening lesson 0 stores its quiz data; waiting for the list to finish makes sure it is
        // stored.
        Ui.until(tapLesson(0)::isFinishing);
        Robolectric.buildActivity(ListeningQuestionsActivity.class).setup().destroy();
        ListeningQuestionsActivity quiz = open(ListeningQuestionsActivity.class);
        View screen = quiz.getWindow().getDecorView();
        assertEquals("At the Airport", text(screen, R.id.textview_quiz_title));
        ListView questions = quiz.findViewById(R.id.listview_questions);
        assertEquals("1. Soru", text(row(questions, 0), R.id.txtViewQuestionOrder));
        // B, then A, then no answer for question 3 gives 1 right and 2 wrong, saved keyed by
        // question id with an empty string for the unanswered one.
        row(questions, 0).findViewById(R.id.optionB).performClick();
        row(questions, 1).findViewById(R.id.optionA).performClick();
        row(questions, 2).findViewById(R.id.btn_end_the_test).performClick();
        assertEquals("Doğru Cevap : 1", text(screen, R.id.textview_right_box));
        assertEquals("Yanlış Cevap : 2", text(screen, R.id.textview_wrong_box));
        Ui.until(() -> questions.getChildCount() > 0);
        // Rows bound again after grading are locked too.
        assertFalse("rows on screen are graded and locked too", questions.getChildAt(0).findViewById(R.id.optionA).isClickable());
        Ui.until(() -> StubApi.member(TOKEN).has("ListenlyAnswers"));
        // Taking the answers out lets the later check see whether anything saves them again.
        JsonObject saved = StubApi.member(TOKEN).remove("ListenlyAnswers").getAsJsonObject();
        assertEquals("{\"1021\":\"B\",\"1022\":\"A\",\"1023\":\"\"}", saved.toString());
        // Moves time past the quiz limit after the quiz has already ended; the following check
        // proves this saves no second set of answers.
        play(91_000);
        loadedList(open(ListeningExerciseActivity.class), R.id.listview_listening_exercises);
        assertFalse("time up after the end saves again", StubApi.member(TOKEN).has("ListenlyAnswers"));
        // With the answers back in the member record, the next list marks the first lesson solved
        // and leaves the second unsolved.
        StubApi.member(TOKEN).add("ListenlyAnswers", saved);
        ListView rows = loadedList(open(ListeningExerciseActivity.class), R.id.listview_listening_exercises);
        assertTrue(((ListenlyPublishList) rows.getAdapter().getItem(0)).getIsSolved());
        assertFalse(((ListenlyPublishList) rows.getAdapter().getItem(1)).getIsSolved());
    }
}
