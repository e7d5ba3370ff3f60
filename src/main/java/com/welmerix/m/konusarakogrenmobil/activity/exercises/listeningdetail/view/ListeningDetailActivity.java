/*
 * Plays a lesson video in an ExoPlayer and keeps a timed subtitle, a six-circle progress strip and
 * a word-translation panel in step with it. getLayoutId picks the layout by connectivity, and
 * initViews wires the player and controls only when the video layout was picked; initializePlayer
 * resolves the stream URL through YouTubeExtractor and prepares the player. Each player state
 * callback with playWhenReady true, while a player exists, starts a polling thread that posts to
 * the main thread every 500 ms. That thread compares the position in whole seconds with subtitle
 * begin and end times and renders the current subtitle with vocabulary styled and every word
 * tappable. A tapped word pauses playback and is sent for translation, and the answer opens the
 * panel for vocabulary words or a top snackbar for other words. The poll, the scrub bar, the
 * buttons and the swipes share subtitleCounter, the subtitle the poll waits on, and subtitleIndex,
 * the base for forward and back seeks.
 */
package com.welmerix.m.konusarakogrenmobil.activity.exercises.listeningdetail.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.androidadvance.topsnackbar.TSnackbar;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.exercises.listening.view.ListeningExerciseActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningdetail.ListenlyDetail;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningdetail.VideoSubtitle;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.translate.TranslateInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.translate.TranslateResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.translate.TranslateSendModel;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.welmerix.m.konusarakogrenmobil.util.DebouncedClickListener;
import com.welmerix.m.konusarakogrenmobil.util.SwipeTouchListener;

import app.network.retrofit.DictionaryRetrofitClient;
import app.session.UserPreferences;
import app.base.view.BaseActivity;
import listening.video.view.ListeningVideoFragment;

import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the control buttons it wires and as a player event listener,
 * so onClick and onPlayerStateChanged are the entry points for user actions and playback changes.
 */
public class ListeningDetailActivity extends BaseActivity implements ListeningDetailView, View.OnClickListener, Player.EventListener {

    @BindView(R.id.exo_ffwd)
    ImageButton exo_fastforward_btn;
    @BindView(R.id.exo_rew)
    ImageButton exo_rewind_btn;
    @BindView(R.id.exo_prev)
    ImageButton exo_previous_btn;
    @BindView(R.id.exo_next)
    ImageButton exo_next_btn;
    @BindView(R.id.video_watch_subtitle)
    TextView videoWatchSubtitle;
    @BindView(R.id.video_watch_box)
    RelativeLayout videoWatchBox;
    @BindView(R.id.listening_detail_play_image)
    ImageView imageViewPlayArrow;
    @BindView(R.id.defaultTimeBar)
    DefaultTimeBar defaultTimeBar;
    @BindView(R.id.listening_detail_title)
    TextView textViewTitle;
    @BindView(R.id.imgview_listening_detail_back)
    ImageView imageViewGoBack;
    @BindView(R.id.player_view)
    SimpleExoPlayerView simpleExoPlayerView;
    @BindView(R.id.first_circle)
    ImageView firstCircle;
    @BindView(R.id.second_circle)
    ImageView secondCircle;
    @BindView(R.id.third_circle)
    ImageView thirdCircle;
    @BindView(R.id.fourth_circle)
    ImageView fourthCircle;
    @BindView(R.id.fifth_circle)
    ImageView fifthCircle;
    @BindView(R.id.sixth_circle)
    ImageView sixthCircle;
    @BindView(R.id.text_first_circle)
    TextView textFirstCircle;
    @BindView(R.id.text_second_circle)
    TextView textSecondCircle;
    @BindView(R.id.text_third_circle)
    TextView textThirdCircle;
    @BindView(R.id.text_fourth_circle)
    TextView textFourthCircle;
    @BindView(R.id.text_fifth_circle)
    TextView textFifthCircle;
    @BindView(R.id.text_sixth_circle)
    TextView textSixthCircle;
    @BindView(R.id.subtitlesBox)
    LinearLayout subtitleBox;
    @BindView(R.id.word_eng)
    TextView wordEng;
    @BindView(R.id.word_tr)
    TextView wordTr;
    @BindView(R.id.sentence)
    TextView sentence;
    @BindView(R.id.speaker)
    ImageView speaker;
    @BindView(R.id.close_listening_translate_modal_card_view)
    TextView closeButton;
    @BindView(R.id.listening_detail_translate)
    LinearLayout translateLayout;
    @BindView(R.id.subtitle_back)
    ImageView subtitleBackButton;
    @BindView(R.id.subtitle_forward)
    ImageView subtitleForwardButton;
    /**
     * Unregistered in onBackPressed, onPause, onStop and onDestroy whenever it is non-null.
     */
    BroadcastReceiver broadcastReceiver;

    boolean scrubbing;
    /**
     * Static, so every instance of this activity shares one meter; it is handed to the data source
     * factories only when createMeteredDataSourceFactory is called with true.
     */
    private static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    private SimpleExoPlayer player;
    /**
     * Replaced on each showSubtitle call with the underlined-word list from UserPreferences; its
     * entries are searched for in the lower-cased subtitle.
     */
    List<String> vocabulary;
    /**
     * Collects each vocabulary match found by showSubtitle, in the casing it has in the subtitle,
     * without duplicates and without being cleared. highlightSubtitleWords uses it to join two- or
     * three-word phrases into one tap target, and showSubtitlePage uses it to choose the panel
     * over the snackbar.
     */
    List<String> highlightedWords;
    /**
     * Loaded from UserPreferences in initViews and loaded again each time a polling thread exits;
     * the poll, the circle strip and the seek controls all index into it.
     */
    List<VideoSubtitle> subtitles;
    /**
     * Keyed by subtitle, in subtitle order, and rebuilt from subtitles on each polling tick while a
     * subtitle remains. endTimes is filled the same way, entry by entry.
     */
    HashMap<VideoSubtitle, Float> beginTimes = new LinkedHashMap<>();
    HashMap<VideoSubtitle, Float> endTimes = new HashMap<>();
    /**
     * Supplies the title, the video id passed to the extractor and the category passed to the
     * completion fragment.
     */
    ListenlyDetail listeningDetail;
    /**
     * Created in getLayoutId; onClick, the word spans and the panel's pronunciation buttons check
     * it before any network action.
     */
    ConnectionDetector connectionChecker;
    /**
     * Index of the subtitle the poll is waiting to show or to end. The poll adds one when that
     * subtitle's end second is reached, and the rewind, restart, scrub and replay paths set it
     * directly.
     */
    int subtitleCounter = 0;
    /**
     * The subtitle poll that runs now. An older poll, or any poll once the player is released,
     * ends at its next check.
     */
    private volatile Thread subtitleThread;
    /**
     * playbackPosition, currentWindowIndex and playWhenReady are saved by releasePlayer and
     * applied to the next player built by initializePlayer; before the first release they start at
     * 0, 0 and true.
     */
    private long playbackPosition;
    private int currentWindowIndex;
    private boolean playWhenReady = true;

    int subtitleIndex = 0;   // subtitle the forward/back controls seek from
    /**
     * Records the layout returned by getLayoutId; initViews, onResume and onStart act only when it
     * is the video layout.
     */
    int layoutId;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Routes view inflation through ViewPump, whose font interceptor is configured in
        // onCreate.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected int getLayoutId() {
        // Connectivity is checked here when the layout is chosen, and layoutId keeps that choice
        // for initViews and the lifecycle methods.
        connectionChecker = new ConnectionDetector(this);
        if(connectionChecker.isConnected()){
            layoutId = R.layout.activity_listening_detail;
            return layoutId;
        }else{
            layoutId = R.layout.no_connection;
            return layoutId;
        }
    }

    @Override
    protected void initViews() {
        // Only the video layout gets the player, controls and subtitle setup; the no-connection
        // layout goes to the else branch.
        if (layoutId == (R.layout.activity_listening_detail)) {
            FirebaseAnalytics mFirebaseAnalytics;
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

            vocabulary = new ArrayList<>();
            highlightedWords = new ArrayList<>();

            exo_previous_btn.setOnClickListener(this);
            exo_fastforward_btn.setOnClickListener(this);
            exo_rewind_btn.setOnClickListener(this);

            videoWatchSubtitle.setText("");
            createMeteredDataSourceFactory(true);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels;
            // Sizes the video box and the translation panel to a 16:9 frame across the full width
            // using integer arithmetic: a 1080 px wide screen gives 1080 * 9 / 16 = 607 px.
            videoWatchBox.getLayoutParams().height = screenWidth * 9 / 16;
            translateLayout.getLayoutParams().height = screenWidth * 9 / 16;


            // Subtitles and detail come from UserPreferences rather than from the intent;
            // listeningDetail is dereferenced on the next line, so it has to be present.
            subtitles = UserPreferences.getInstance().getSubtitles();
            listeningDetail = UserPreferences.getInstance().getListenlyDetail();
            textViewTitle.setText(listeningDetail.getTitle());
            // Any exception while building the player or starting extraction shows an error
            // snackbar, opens the exercise list and finishes this screen. A null video id only
            // logs and leaves no player.
            try {
                if (listeningDetail.getVideoUrl() != null) {
                    initializePlayer();
                } else {
                    Log.e("BaseActivity", "Video yok");
                }
            } catch (Exception e) {
                e.printStackTrace();
                showSnackbar("Bir Hata Oluştu!");
                startActivity(new Intent(ListeningDetailActivity.this, ListeningExerciseActivity.class));
                finish();
            }

            com.google.android.exoplayer2.ui.TimeBar.OnScrubListener scrubListener = new com.google.android.exoplayer2.ui.TimeBar.OnScrubListener() {
                @Override
                public void onScrubMove(com.google.android.exoplayer2.ui.TimeBar timeBar, long position) {
                    Log.d("BaseActivity", "onScrubMove: ");
                }

                @Override
                public void onScrubStop(com.google.android.exoplayer2.ui.TimeBar timeBar, long position, boolean canceled) {
                    // Seeks to the dropped position. It then picks the first entry, in subtitle
                    // order, whose begin time is at or after the position divided by 1000, and sets
                    // subtitleIndex one past it. beginTimes stays empty until the
                    // polling loop has run once, and in that case both counters stay unchanged.
                    scrubbing = true;
                    Log.d("BaseActivity", "onScrubStop: ");
                    player.seekTo(position);
                    // For example, with begin times 0, 4.5 and 9 s and a drop at 5000 ms, 5.0 <= 9
                    // first holds at the third entry, so subtitleCounter becomes 2 and
                    // subtitleIndex 3, and the poll then waits for the subtitle at 9 s.
                    int i = 0;
                    for (Map.Entry<VideoSubtitle, Float> entry : beginTimes.entrySet()) {
                        if (player.getCurrentPosition() / (float) 1000 <= entry.getValue()) {
                            subtitleCounter = i;
                            subtitleIndex = subtitleCounter + 1;
                            break;
                        }
                        i++;
                    }
                }

                @Override
                public void onScrubStart(com.google.android.exoplayer2.ui.TimeBar timeBar, long position) {

                }
            };

            defaultTimeBar.addListener(scrubListener);

            // Keeps the display on while this window is visible, so the screen timeout does not
            // interrupt playback.
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            imageViewGoBack.setOnClickListener(this);
            subtitleBackButton.setOnClickListener(this);
            subtitleForwardButton.setOnClickListener(this);

            // Swipes on the subtitle box step between subtitles: left goes forward and right goes
            // back, like the subtitle buttons.
            subtitleBox.setOnTouchListener(swipeListener);
        }else{
            // With the no-connection layout only the base activity's connectivity receiver is
            // registered, passing the chosen layout id.
            registerConnectivityReceiver(this.layoutId);
        }
    }

    /**
     * Builds the tap target for one word or phrase of the current subtitle. The span keeps its own
     * copy of the text, so each span translates what it covered when it was made.
     */
    private ClickableSpan createWordSpan(String word) {
        return new ClickableSpan() {

            final String wordText = word;

            @Override
            public void onClick(View view) {
                if (!connectionChecker.isConnected()) {
                    showSnackbar("Lütfen İnternet Bağlantınızı Kontrol Ediniz");
                } else {
                    Log.d("tapped on:", wordText);
                    // The subtitle view's click listener is swapped for the no-op debounced one,
                    // and playback is paused before the request so the video does not run on while
                    // the translation loads.
                    videoWatchSubtitle.setOnClickListener(emptyClickListener);
                    if (player.getPlayWhenReady())
                        player.setPlayWhenReady(false);
                    translateWord(wordText);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {// keeps the default text look

            }
        };
    }

    /**
     * Sends one word or phrase to the dictionary service and hands the result to showSubtitlePage.
     * The call goes out through Retrofit's enqueue, so the answer arrives later on the callback. A
     * null body shows nothing, and a body without sentences still shows its words with an empty
     * example sentence.
     */
    private void translateWord(String wordText) {
        {
            TranslateSendModel sendModel = new TranslateSendModel(wordText);
            TranslateInterface translateInterface = DictionaryRetrofitClient.getRetrofit().create(TranslateInterface.class);
            Log.d("BaseActivity", "translate send: " + sendModel.toString());
            translateInterface.translate(sendModel).enqueue(new Callback<TranslateResponseModel>() {
                @Override
                public void onResponse(Call<TranslateResponseModel> call, Response<TranslateResponseModel> response) {
                    if (response.body() == null || response.body().getSentences() == null || response.body().getSentences().size() == 0) {
                        if (response.body() != null) {
                            showSubtitlePage(wordText, response.body().getWords(), "", videoWatchBox);
                        }
                    } else {
                        // Only the first example sentence is shown.
                        String exampleSentence = (response.body().getSentences()).get(0);
                        showSubtitlePage(wordText, response.body().getWords(), exampleSentence, videoWatchBox);
                    }
                }

                @Override
                public void onFailure(Call<TranslateResponseModel> call, Throwable t) {
                    // On failure only the stack trace is printed; playback stays paused from the
                    // word tap.
                    t.printStackTrace();
                }
            });
        }
    }

    /**
     * Adds a clickable span over each word of the subtitle already set on videoWatchSubtitle, or
     * over a two- or three-word phrase that starts at that word and is in highlightedWords. It has
     * to run after setText, because it adds spans to the view's current text rather than building
     * new text.
     */
    private void highlightSubtitleWords(String subtitle) {
        Log.d("demo user ClickEvent", subtitle);

        // Setting a movement method makes TextView hold its text as a Spannable, which the cast on
        // the next line relies on, and it lets the clickable spans receive taps.
        videoWatchSubtitle.setMovementMethod(LinkMovementMethod.getInstance());

        Spannable spans = (Spannable) videoWatchSubtitle.getText();
        BreakIterator iterator = BreakIterator.getWordInstance(Locale.US);
        iterator.setText(subtitle);

        // Punctuation becomes spaces so that a split on single spaces gives bare words. For "Hi,
        // you." the cleaned text is "Hi  you " and the split gives "Hi", "" and "you", because
        // split drops only trailing empty strings; an empty word later gets a zero-length span.
        String cleanedSubtitle = subtitle.replace("!", " ");
        cleanedSubtitle = cleanedSubtitle.replace(".", " ");
        cleanedSubtitle = cleanedSubtitle.replace(",", " ");
        cleanedSubtitle = cleanedSubtitle.replace("?", " ");
        cleanedSubtitle = cleanedSubtitle.replace("'", " ");
        cleanedSubtitle = cleanedSubtitle.replace("-", " ");
        cleanedSubtitle = cleanedSubtitle.replace("\"", " ");

        String words[] = cleanedSubtitle.split(" ");
        int wordCounter = 0;
        for (int i = 0; i < words.length; i++) {
            String textWord = words[i];
            // Phrase matching is skipped for any word equal, ignoring case, to the last word, so
            // such a word stays a single-word target.
            if (!words[words.length - 1].equalsIgnoreCase(words[i])) {
                // The loop stops at the first highlighted entry that matches a phrase starting at
                // i. A three-word phrase is tried only when the entry has more than two words and
                // two more words follow i.
                for (int j = 0; j < highlightedWords.size() && textWord.equalsIgnoreCase(words[i]); j++) {
                    // For example, with "look up" in highlightedWords and the words "Look", "up",
                    // "now", the two-word test matches at i = 0 and textWord becomes "Look up".
                    // The loop then ends because textWord no longer equals words[0], and "up"
                    // still gets its own span at i = 1.
                    String[] vocabularyWord2 = highlightedWords.get(j).split(" ");
                    if (vocabularyWord2.length > 2 && i < words.length - 2 && highlightedWords.get(j).equalsIgnoreCase(words[i] + " " + words[i + 1] + " " + words[i + 2])) {
                        textWord = words[i] + " " + words[i + 1] + " " + words[i + 2];
                    } else {
                        if (highlightedWords.get(j).equalsIgnoreCase(words[i] + " " + words[i + 1])) {
                            textWord = words[i] + " " + words[i + 1];
                        } else {
                            if (textWord.equalsIgnoreCase(words[i])) {
                                textWord = words[i];
                            } else {
                                textWord = "";
                            }
                        }
                    }
                }
            }

            // search starts right after the previous word in the original subtitle
            if (i == 0) {
                wordCounter = 0;
            } else {
                wordCounter = words[i - 1].length() + subtitle.indexOf(words[i - 1], i == 1 ? 0 : subtitle.indexOf(words[i - 2]));
            }

            int startIndexOfClickableWord = subtitle.indexOf(textWord, wordCounter);
            int endIndexOfClickableWord = startIndexOfClickableWord + (textWord.length());

            // Inclusive flags let the span grow if text is inserted at either edge; each span
            // sends its possibly multi-word textWord to translation.
            spans.setSpan(createWordSpan(textWord), startIndexOfClickableWord, endIndexOfClickableWord, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Renders one subtitle. Vocabulary entries found in it are bolded, underlined and colored,
     * each match is recorded in highlightedWords, and highlightSubtitleWords then makes the words
     * tappable. The poll calls this on every tick while a subtitle is in its time window, so the
     * styling is rebuilt from scratch each time.
     */
    private void showSubtitle(String subtitle) {

        vocabulary = UserPreferences.getInstance().getUnderlinedWords();
        subtitle = subtitle.trim();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(subtitle);
        for (int i = 0; i < vocabulary.size(); i++) {

            // Only the first occurrence of each entry in the lower-cased subtitle is styled. For
            // "Take Off now" and the entry "take off", the range is 0 to 8, and "Take Off" is
            // stored in highlightedWords.
            int startIndexOfBoldWord = subtitle.toLowerCase().indexOf(vocabulary.get(i));

            if (startIndexOfBoldWord > -1) {
                int endIndexOfBoldWord = startIndexOfBoldWord + vocabulary.get(i).length();

                spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfBoldWord, endIndexOfBoldWord, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                spannableString.setSpan(new UnderlineSpan(), startIndexOfBoldWord, endIndexOfBoldWord, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                spannableString.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(this, R.color.button_passive_blue)), startIndexOfBoldWord, endIndexOfBoldWord, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                if (!highlightedWords.contains(subtitle.substring(startIndexOfBoldWord, endIndexOfBoldWord)))
                    highlightedWords.add(subtitle.substring(startIndexOfBoldWord, endIndexOfBoldWord));
            }
        }
        // setText comes first because highlightSubtitleWords adds its spans to the text the view
        // now holds.
        videoWatchSubtitle.setText(spannableString);
        highlightSubtitleWords(subtitle);
    }

    /**
     * Passes the shared meter when mediumBitrate is true and no meter when it is false.
     */
    private DataSource.Factory createMeteredDataSourceFactory(boolean mediumBitrate) {
        return buildDataSourceFactory(mediumBitrate ? bandwidthMeter : null);
    }

    /**
     * Creates the player only when none exists, restoring the saved window, position and play
     * state, but starts a new URL extraction on every call. The extraction callback prepares
     * whichever player the field holds when it runs.
     */
    private void initializePlayer() {
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(this), new DefaultTrackSelector(), new DefaultLoadControl());
            simpleExoPlayerView.setPlayer(player);
            simpleExoPlayerView.setUseController(true);
            simpleExoPlayerView.setControllerHideOnTouch(true);
            simpleExoPlayerView.setControllerShowTimeoutMs(5000);
            player.addListener(this);
            player.setPlayWhenReady(playWhenReady);
            // The seek happens before any media is set; the prepare call in the extraction
            // callback is told not to reset it.
            player.seekTo(currentWindowIndex, playbackPosition);
            player.addListener(this);
        }

        at.huber.youtubeExtractor.YouTubeExtractor ytExtractor = new at.huber.youtubeExtractor.YouTubeExtractor(getActivityContext2()) {
            @Override
            public void onExtractionComplete(SparseArray<at.huber.youtubeExtractor.YtFile> sparseArray, at.huber.youtubeExtractor.VideoMeta vMeta) {
                Log.d("BaseActivity", "videofragment: videoID:" + listeningDetail.getVideoUrl());
                String downloadUrl = null;
                // Each listed format with a non-empty URL overwrites downloadUrl, so the last
                // available one in list order is used: with 22 and 18 both present, 18 wins.
                List<Integer> itags = new ArrayList<>(Arrays.asList(22, 137, 18));
                for (Integer iTag : itags) {
                    at.huber.youtubeExtractor.YtFile video = sparseArray.get(iTag);
                    if (video != null) {
                        String dUrl = video.getUrl();
                        if (!TextUtils.isEmpty(dUrl)) {
                            downloadUrl = dUrl;
                        }
                    }
                }

                // Without a usable URL the player is not prepared, and only a toast with a custom
                // background is shown.
                if (downloadUrl == null || downloadUrl.isEmpty()) {
                    Toast msg = Toast.makeText(getActivityContext2(), "Video Başlatılamadı Tekrar Deneyin", Toast.LENGTH_LONG);
                    View view = msg.getView();
                    view.setBackgroundResource(R.drawable.toast_background);
                    msg.show();
                    return;
                }

                DefaultHttpDataSourceFactory dataSourceFactory =
                        new DefaultHttpDataSourceFactory(Util.getUserAgent(getActivityContext2(), getResources().getString(R.string.app_name)));
                ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(downloadUrl));
                // resetPosition and resetState are false, so the position restored by seekTo
                // survives preparation.
                player.prepare(videoSource, false, false);
                Log.d("videofragment", "doInBackground:" + downloadUrl);
                Log.d("BaseActivity", "videofragment: videoUrl:" + downloadUrl);
            }
        };


        ytExtractor.extract("http://youtube.com/watch?v=" + listeningDetail.getVideoUrl(), true, true);
        // From here on, taps on the video box toggle playback; showSubtitlePage later sets the
        // same listener again.
        videoWatchBox.setOnClickListener(playPauseListener);

    }

    private void releasePlayer() {
        // The three values are read before player.release() so the next initializePlayer can restore
        // them in a new player.
        if (player != null) {
            playbackPosition = player.getCurrentPosition();
            currentWindowIndex = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();

            player.release();
            // Nulling the field lets the next initializePlayer build a fresh player; a running
            // poll keeps its own local reference until it stops.
            player = null;
            subtitleThread = null;
        }
    }

    private void startSubtitleUpdates() {
        // Callers that want to stay paused read player.getPlayWhenReady() before calling this method and restore
        // that state afterwards. The polling thread keeps this player until releasePlayer stops it.
        final SimpleExoPlayer player = this.player;
        player.setPlayWhenReady(true);
        // The duration is read once, in milliseconds, and cast to int; the loop's exit check
        // compares positions with this value.
        final int duration = (int) (player.getDuration());
        Log.e("DEMO", "duration: " + duration + " - exoduration: " + player.getDuration());
        System.out.println("zaman" + duration);
        // Every call starts a new polling thread, which takes over from the one before. The subtitle
        // work is posted to the main thread every 500 ms until one of the exit checks below fails.
        subtitleThread = new Thread(() -> {
            while (true) {
                videoWatchSubtitle.post(() -> {
                    // The position is truncated to whole seconds, and so are the begin and end
                    // times below, so a subtitle from 10.4 to 14.9 s counts as 10 to 14.
                    int time = (int) (player.getCurrentPosition() / 1000);
                    Log.d("DEMO", "time: " + time);
                    // Once subtitleCounter passes the last subtitle, the posted work does nothing,
                    // while the thread keeps ticking until an exit check stops it.
                    if (subtitles.size() > subtitleCounter) {
                        Log.d("DEMO", "SUBTITLE LİST: " + subtitles.get(subtitleCounter) + " - SUBTITLE COUNT : " + subtitleCounter);
                        if (subtitles.get(subtitleCounter) != null) {
                            // The maps are refilled on each tick, so the scrub listener sees the
                            // current subtitle list.
                            beginTimes.clear();
                            for (int i = 0; i < subtitles.size(); i++) {
                                beginTimes.put(subtitles.get(i), subtitles.get(i).getBeginTime());
                            }

                            for (int i = 0; i < subtitles.size(); i++) {
                                endTimes.put(subtitles.get(i), subtitles.get(i).getEndTime());
                            }

                            int beginTime = (int) subtitles.get(subtitleCounter).getBeginTime();
                            if (beginTime <= time) {
                                // The strip and the text are redrawn on every tick while the
                                // subtitle is due, not only when it first appears.
                                updateSubtitleCircles(subtitleCounter);
                                showSubtitle(subtitles.get(subtitleCounter).getSubtitle());
                                Log.d("DEMO", "SUBTITLE GET END TIME" + subtitles.get(subtitleCounter).getEndTime() + " - TİME: " + time + " - SUBTITLE COUNT: " + subtitleCounter + " GCC: " + subtitleIndex);
                                int endTime = (int) subtitles.get(subtitleCounter).getEndTime();
                                // Example: a subtitle ending at 14.9 s is followed by one starting
                                // at 17.2 s. At time 14 the end test passes, 14 + 2 <= 17 blanks
                                // the text, and subtitleCounter moves on; the next subtitle is
                                // drawn once time reaches 17. If the next one began at 15.0 s, the
                                // old text would stay until then.
                                if (endTime <= time) {
                                    subtitleIndex = subtitleCounter + 1;
                                    if (subtitles.size() > subtitleIndex) {
                                        int nextBeginTime = (int) subtitles.get(subtitleIndex).getBeginTime();
                                        if (endTime + 2 <= nextBeginTime) {
                                            videoWatchSubtitle.setText("");
                                        }
                                    }
                                    subtitleCounter++;
                                }
                            }
                        }
                    }
                });

                try {
                    // The 500 ms pause sets how fast subtitles react, and one tick moves
                    // subtitleCounter forward by at most one.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The loop exits when player.getPlayWhenReady() is false, when player.getCurrentPosition() passes the duration
                // read at start, when the activity is finishing, or when this thread is no longer the
                // current poll. After it exits, subtitles is reloaded from UserPreferences.
                if (player.getPlayWhenReady()) {
                    Log.d("DEMO", "exoplayer curr pos: " + player.getCurrentPosition() + " - duration: " + duration);
                    if (player.getCurrentPosition() <= duration) {
                        if (this.isFinishing() || subtitleThread != Thread.currentThread())
                            break;
                    } else {
                        break;
                    }
                } else
                    break;
            }
            subtitles = UserPreferences.getInstance().getSubtitles();
        });
        subtitleThread.start();
    }

    /**
     * A no-op with a 100 ms debounce; a word tap installs it on the subtitle text view.
     */
    DebouncedClickListener emptyClickListener = new DebouncedClickListener(100) {
        @Override
        public void onDebouncedClick(View v) {
        }
    };

    /**
     * Toggles playWhenReady on each debounced tap of the video box. After playback has ended, it
     * first rewinds to zero, resets both subtitle counters and starts a new poll.
     */
    DebouncedClickListener playPauseListener = new DebouncedClickListener(100) {
        @Override
        public void onDebouncedClick(View v) {
            // 4: playback ended, restart from the beginning
            if (player.getPlaybackState() == 4) {
                subtitleCounter = 0;
                subtitleIndex = 0;
                player.seekTo(0L);
                if (player != null) {
                    startSubtitleUpdates();
                }
            }
            if (player.getPlayWhenReady()) {
                player.setPlayWhenReady(false);
            } else {
                player.setPlayWhenReady(true);
            }
        }
    };


    /*########################################PRONUNCIATION##################################################*/
    public void playWordPronunciation() {
        // Plays the word shown in the panel through a text-to-speech URL. The text is URL-encoded
        // as UTF-8 and appended as the q parameter, then a new MediaPlayer streams it and starts
        // once asynchronous preparation finishes. If encoding throws, the query is left empty.
        final MediaPlayer mediaPlayer = new MediaPlayer();
        String tempText = "";
        // The hardware volume keys then adjust the music stream that this MediaPlayer uses.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        try {
            tempText = String.valueOf(wordEng.getText());
            tempText = URLEncoder.encode(tempText, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            tempText = "";
        }

        final String audioUrl = "http://translate.google.rs/translate_tts?tk=504218|862279&ie=UTF-8&tl=en-BR&total=1&idx=0&textlen=6&client=tw-ob&q=" + tempText;

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });

        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Draws the six-circle strip for a zero-based subtitle position. Positions 0 and 1 mark the
     * first or second circle, middle positions keep the third circle current and renumber the
     * labels, and the last three positions move the mark to the fourth, fifth or sixth circle.
     * Branches are tested in order, so with short lists the first match wins, and a position that
     * matches none leaves the strip as it was.
     */
    public void updateSubtitleCircles(int position) {
        if (position == 0) {
            firstCircle.setImageResource(R.drawable.sub_reading_circle);
            secondCircle.setImageResource(R.drawable.sub_empty_circle);
            thirdCircle.setImageResource(R.drawable.sub_empty_circle);
            fourthCircle.setImageResource(R.drawable.sub_empty_circle);
            fifthCircle.setImageResource(R.drawable.sub_empty_circle);
            sixthCircle.setImageResource(R.drawable.sub_empty_circle);
            textFirstCircle.setTextSize(22);
            textSecondCircle.setTextSize(14);
            textThirdCircle.setTextSize(14);
            textFourthCircle.setTextSize(14);
            textFifthCircle.setTextSize(14);
            textSixthCircle.setTextSize(14);
            textFirstCircle.setTypeface(null, Typeface.BOLD);
            textSecondCircle.setTypeface(null, Typeface.NORMAL);
            textThirdCircle.setTypeface(null, Typeface.NORMAL);
            textFourthCircle.setTypeface(null, Typeface.NORMAL);
            textFifthCircle.setTypeface(null, Typeface.NORMAL);
            textSixthCircle.setTypeface(null, Typeface.NORMAL);

        } else if (position == 1) {
            firstCircle.setImageResource(R.drawable.sub_read_circle);
            secondCircle.setImageResource(R.drawable.sub_reading_circle);
            thirdCircle.setImageResource(R.drawable.sub_empty_circle);
            fourthCircle.setImageResource(R.drawable.sub_empty_circle);
            fifthCircle.setImageResource(R.drawable.sub_empty_circle);
            sixthCircle.setImageResource(R.drawable.sub_empty_circle);
            textFirstCircle.setTextSize(14);
            textSecondCircle.setTextSize(22);
            textThirdCircle.setTextSize(14);
            textFourthCircle.setTextSize(14);
            textFifthCircle.setTextSize(14);
            textSixthCircle.setTextSize(14);
            textFirstCircle.setTypeface(null, Typeface.NORMAL);
            textSecondCircle.setTypeface(null, Typeface.BOLD);
            textThirdCircle.setTypeface(null, Typeface.NORMAL);
            textFourthCircle.setTypeface(null, Typeface.NORMAL);
            textFifthCircle.setTypeface(null, Typeface.NORMAL);
            textSixthCircle.setTypeface(null, Typeface.NORMAL);


        } else if (position >= 2 && position <= subtitles.size() - 4) {
            firstCircle.setImageResource(R.drawable.sub_read_circle);
            secondCircle.setImageResource(R.drawable.sub_read_circle);
            thirdCircle.setImageResource(R.drawable.sub_reading_circle);
            fourthCircle.setImageResource(R.drawable.sub_empty_circle);
            fifthCircle.setImageResource(R.drawable.sub_empty_circle);
            sixthCircle.setImageResource(R.drawable.sub_empty_circle);
            textFirstCircle.setTextSize(14);
            textSecondCircle.setTextSize(14);
            textThirdCircle.setTextSize(22);
            textFourthCircle.setTextSize(14);
            textFifthCircle.setTextSize(14);
            textSixthCircle.setTextSize(14);
            // Labels are one-based: position 5 labels the circles 4 to 9, with 6 on the bold third
            // circle. The other branches set no labels, so with 10 subtitles the middle range is 2
            // to 6, position 6 labels the circles 5 to 10, and positions 7, 8 and 9 then mark the
            // circles labelled 8, 9 and 10.
            textFirstCircle.setText(String.format("%d", position - 1));
            textSecondCircle.setText(String.format("%d", position));
            textThirdCircle.setText(String.format("%d", position + 1));
            textFourthCircle.setText(String.format("%d", position + 2));
            textFifthCircle.setText(String.format("%d", position + 3));
            textSixthCircle.setText(String.format("%d", position + 4));
            textFirstCircle.setTypeface(null, Typeface.NORMAL);
            textSecondCircle.setTypeface(null, Typeface.NORMAL);
            textThirdCircle.setTypeface(null, Typeface.BOLD);
            textFourthCircle.setTypeface(null, Typeface.NORMAL);
            textFifthCircle.setTypeface(null, Typeface.NORMAL);
            textSixthCircle.setTypeface(null, Typeface.NORMAL);
        } else if (position == subtitles.size() - 3) {
            firstCircle.setImageResource(R.drawable.sub_read_circle);
            secondCircle.setImageResource(R.drawable.sub_read_circle);
            thirdCircle.setImageResource(R.drawable.sub_read_circle);
            fourthCircle.setImageResource(R.drawable.sub_reading_circle);
            fifthCircle.setImageResource(R.drawable.sub_empty_circle);
            sixthCircle.setImageResource(R.drawable.sub_empty_circle);
            textFirstCircle.setTextSize(14);
            textSecondCircle.setTextSize(14);
            textThirdCircle.setTextSize(14);
            textFourthCircle.setTextSize(22);
            textFifthCircle.setTextSize(14);
            textSixthCircle.setTextSize(14);
            textFirstCircle.setTypeface(null, Typeface.NORMAL);
            textSecondCircle.setTypeface(null, Typeface.NORMAL);
            textThirdCircle.setTypeface(null, Typeface.NORMAL);
            textFourthCircle.setTypeface(null, Typeface.BOLD);
            textFifthCircle.setTypeface(null, Typeface.NORMAL);
            textSixthCircle.setTypeface(null, Typeface.NORMAL);
        } else if (position == subtitles.size() - 2) {
            firstCircle.setImageResource(R.drawable.sub_read_circle);
            secondCircle.setImageResource(R.drawable.sub_read_circle);
            thirdCircle.setImageResource(R.drawable.sub_read_circle);
            fourthCircle.setImageResource(R.drawable.sub_read_circle);
            fifthCircle.setImageResource(R.drawable.sub_reading_circle);
            sixthCircle.setImageResource(R.drawable.sub_empty_circle);
            textFirstCircle.setTextSize(14);
            textSecondCircle.setTextSize(14);
            textThirdCircle.setTextSize(14);
            textFourthCircle.setTextSize(14);
            textFifthCircle.setTextSize(22);
            textSixthCircle.setTextSize(14);
            textFirstCircle.setTypeface(null, Typeface.NORMAL);
            textSecondCircle.setTypeface(null, Typeface.NORMAL);
            textThirdCircle.setTypeface(null, Typeface.NORMAL);
            textFourthCircle.setTypeface(null, Typeface.NORMAL);
            textFifthCircle.setTypeface(null, Typeface.BOLD);
            textSixthCircle.setTypeface(null, Typeface.NORMAL);
        } else if (position == subtitles.size() - 1) {
            firstCircle.setImageResource(R.drawable.sub_read_circle);
            secondCircle.setImageResource(R.drawable.sub_read_circle);
            thirdCircle.setImageResource(R.drawable.sub_read_circle);
            fourthCircle.setImageResource(R.drawable.sub_read_circle);
            fifthCircle.setImageResource(R.drawable.sub_read_circle);
            sixthCircle.setImageResource(R.drawable.sub_reading_circle);
            textFirstCircle.setTextSize(14);
            textSecondCircle.setTextSize(14);
            textThirdCircle.setTextSize(14);
            textFourthCircle.setTextSize(14);
            textFifthCircle.setTextSize(14);
            textSixthCircle.setTextSize(22);
            textFirstCircle.setTypeface(null, Typeface.NORMAL);
            textSecondCircle.setTypeface(null, Typeface.NORMAL);
            textThirdCircle.setTypeface(null, Typeface.NORMAL);
            textFourthCircle.setTypeface(null, Typeface.NORMAL);
            textFifthCircle.setTypeface(null, Typeface.NORMAL);
            textSixthCircle.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: the receiver is unregistered and the player
        // released before the exercise list opens and this activity finishes.
        if (broadcastReceiver != null)
            unregisterReceiver(broadcastReceiver);
        releasePlayer();
        startActivity(new Intent(ListeningDetailActivity.this, ListeningExerciseActivity.class));
        finish();
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Installs a ViewPump with a Calligraphy interceptor that applies the default font asset
        // to inflated views and reads per-view font paths from the fontPath attribute.
        ViewPump.Builder builder = ViewPump.builder();
        builder.addInterceptor(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/Gotham-Bold_TR.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()));
        ViewPump.init(builder.build());
    }

    @Override
    public void onClick(View v) {
        // While offline, every button, including the back arrow, is answered only with a snackbar.
        if (!connectionChecker.isConnected()) {
            showSnackbar("Lütfen İnternet Bağlantınızı Kontrol Ediniz");
        } else {
            switch (v.getId()) {
                case R.id.exo_ffwd:
                    if (subtitleIndex < subtitles.size() - 1) {
                        boolean isPlaying = player.getPlayWhenReady();
                        // The begin time is truncated to whole seconds before the multiplication,
                        // so a subtitle starting at 12.7 s is sought at 12000 ms. subtitleIndex
                        // and subtitleCounter stay as they are, so the poll reaches the new
                        // subtitle one step per 500 ms tick and draws the ones in between on the
                        // way.
                        final long subStartTime = (long) subtitles.get(subtitleIndex + 1).getBeginTime() * 1000L;
                        player.seekTo(subStartTime);
                        startSubtitleUpdates();
                        if (!isPlaying)
                            player.setPlayWhenReady(false);
                    }
                    break;

                case R.id.exo_rew:
                    // Rewind lowers subtitleIndex first and sets subtitleCounter to it, so the
                    // poll shows the target subtitle on its next tick; at subtitleIndex 0 nothing
                    // happens.
                    if (subtitleIndex > 0) {
                        subtitleIndex--;
                        boolean isPlaying = player.getPlayWhenReady();
                        final long subStartTime = (long) subtitles.get(subtitleIndex).getBeginTime() * 1000L;
                        player.seekTo(subStartTime);
                        subtitleCounter = subtitleIndex;
                        startSubtitleUpdates();
                        if (!isPlaying)
                            player.setPlayWhenReady(false);
                    }
                    break;

                case R.id.exo_prev: {
                    // Starts over: the strip is reset at once, both counters go to 0, and playback
                    // seeks to the start while keeping its paused or playing state.
                    updateSubtitleCircles(0);
                    subtitleCounter = 0;
                    subtitleIndex = 0;
                    boolean isPlaying = player.getPlayWhenReady();
                    player.seekTo(0L);
                    startSubtitleUpdates();
                    if (!isPlaying)
                        player.setPlayWhenReady(false);
                    break;
                }

                case R.id.imgview_listening_detail_back:
                    // The back arrow releases the player before leaving, which saves the position
                    // and stops the poll at its next check.
                    releasePlayer();
                    startActivity(new Intent(ListeningDetailActivity.this, ListeningExerciseActivity.class));
                    finish();
                    break;

                case R.id.subtitle_back:
                    // Same seek and counter handling as the rewind button.
                    if (subtitleIndex > 0) {
                        subtitleIndex--;
                        boolean isPlaying2 = player.getPlayWhenReady();
                        final long subStartTime = (long) subtitles.get(subtitleIndex).getBeginTime() * 1000L;
                        player.seekTo(subStartTime);
                        subtitleCounter = subtitleIndex;
                        startSubtitleUpdates();
                        if (!isPlaying2)
                            player.setPlayWhenReady(false);
                    }
                    break;

                case R.id.subtitle_forward:
                    // Same seek handling as the fast-forward button.
                    if (subtitleIndex < subtitles.size() - 1) {
                        boolean isPlaying = player.getPlayWhenReady();
                        final long subStartTime = (long) subtitles.get(subtitleIndex + 1).getBeginTime() * 1000L;
                        player.seekTo(subStartTime);
                        startSubtitleUpdates();
                        if (!isPlaying)
                            player.setPlayWhenReady(false);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Swipe left acts as subtitle forward and swipe right as subtitle back. They use the same seek
     * and counter handling as onClick, but without the connectivity check.
     */
    View.OnTouchListener swipeListener = new SwipeTouchListener(getApplication()) {
        @Override
        public void onSwipeLeft() {
            Log.d("BaseActivity", "onSwipeLeft: ");
            if (subtitleIndex < subtitles.size() - 1) {
                boolean isPlaying2 = player.getPlayWhenReady();
                final long subStartTime = (long) subtitles.get(subtitleIndex + 1).getBeginTime() * 1000L;
                player.seekTo(subStartTime);
                startSubtitleUpdates();
                if (!isPlaying2)
                    player.setPlayWhenReady(false);
            }
        }

        @Override
        public void onSwipeRight() {
            Log.d("BaseActivity", "onSwipeRight: ");
            if (subtitleIndex > 0) {
                subtitleIndex--;
                boolean isPlaying2 = player.getPlayWhenReady();
                final long subStartTime = (long) subtitles.get(subtitleIndex).getBeginTime() * 1000L;
                player.seekTo(subStartTime);
                subtitleCounter = subtitleIndex;
                startSubtitleUpdates();
                if (!isPlaying2)
                    player.setPlayWhenReady(false);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the receiver is handled here; the player is released through onStop, the back arrow
        // or onBackPressed.
        if (broadcastReceiver != null)
            unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Up to API 23, leaving the screen only pauses playback, and the player object is kept.
        if (Util.SDK_INT <= 23 && player != null) {
            player.setPlayWhenReady(false);
        }
        if (broadcastReceiver != null)
            unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This and onStart test the same Util.SDK_INT threshold with opposite sides. On a given device,
        // either onResume and onPause or onStart and onStop drive the player, never both pairs.
        if (Util.SDK_INT <= 23 && player == null && layoutId == R.layout.activity_listening_detail) {
            initializePlayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // On newer APIs, every start builds a player if none exists and restarts URL extraction,
        // after onStop released the previous one.
        if (Util.SDK_INT > 23 && layoutId == R.layout.activity_listening_detail) {
            initializePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
        if (broadcastReceiver != null)
            unregisterReceiver(broadcastReceiver);
    }

    //############################################ LISTENING TRANSLATION MODAL ###########################
    public void showTranslation(String engTranslation, String trTranslation, String exSentence) {
        // Fills the panel's three text fields; showSubtitlePage handles visibility and listeners.
        wordEng.setText(engTranslation);
        wordTr.setText(trTranslation);
        sentence.setText(exSentence);
    }

    /**
     * Decides how a translation result is shown. A null word list returns before any change. A
     * word or phrase found in highlightedWords, ignoring case, opens the panel with up to four
     * joined translations, the example sentence, and pronunciation and close handlers. Any other
     * word shows only its first translation in the snackbar, or nothing when the list is empty.
     */
    private void showSubtitlePage(final String engTranslation, List<String> trTranslationsList, String exSentence, RelativeLayout exitButton) {
        String wordTrs = "";
        StringBuilder translations = new StringBuilder();
        if (trTranslationsList == null)
            return;
        // The video box gets the play/pause listener back before either branch runs, even on the
        // snackbar path.
        exitButton.setOnClickListener(playPauseListener);
        Log.d("demo user", "showSubtitlePage in");
        boolean modal = false;
        for (int i = 0; i < highlightedWords.size(); i++) {
            if (engTranslation.equalsIgnoreCase(highlightedWords.get(i))) {
                modal = true;
                break;
            }
        }
        if (modal) {
            // Up to three translations are joined with ", " and end with a period. From four on,
            // only the first four are used, so five entries a to e give "a, b, c, d.". An empty
            // list leaves the panel's translation line empty.
            switch (trTranslationsList.size()) {
                case 0:
                    break;
                case 1:
                    for (String str : trTranslationsList) {
                        String wordTr1 = str;
                        if (str.equalsIgnoreCase(trTranslationsList.get(trTranslationsList.size() - 1)))
                            wordTrs += wordTr1 + ".";
                        else
                            wordTrs += wordTr1 + ", ";
                    }
                    break;
                case 2:
                    for (String str : trTranslationsList) {
                        String wordTr2 = str;
                        if (str.equalsIgnoreCase(trTranslationsList.get(trTranslationsList.size() - 1)))
                            wordTrs += wordTr2 + ".";
                        else
                            wordTrs += wordTr2 + ", ";
                    }
                    break;
                case 3:
                    for (String str : trTranslationsList) {
                        String wordTr3 = str;
                        if (str.equalsIgnoreCase(trTranslationsList.get(trTranslationsList.size() - 1)))
                            wordTrs += wordTr3 + ".";
                        else
                            wordTrs += wordTr3 + ", ";
                    }
                    break;
                default:
                    for (int i = 0; i <= 3; i++) {
                        if (i == 3)
                            translations.append(trTranslationsList.get(i)).append(".");
                        else
                            translations.append(trTranslationsList.get(i)).append(", ");
                    }
                    wordTrs = translations.toString();
                    break;
            }

            translateLayout.setVisibility(View.VISIBLE);
            showTranslation(engTranslation, wordTrs, exSentence);
            // The video box stops taking taps while the panel is open. The close button makes it
            // clickable again and calls player.setPlayWhenReady(true).
            exitButton.setClickable(false);
            // Tapping the English word or the speaker icon plays the pronunciation, but only while
            // online.
            wordEng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!connectionChecker.isConnected()) {
                        showSnackbar(getResources().getString(R.string.internet_connection_error));
                    } else {
                        playWordPronunciation();
                    }
                }
            });

            speaker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!connectionChecker.isConnected()) {
                        showSnackbar(getResources().getString(R.string.internet_connection_error));
                    } else {
                        playWordPronunciation();
                    }
                }
            });

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    translateLayout.setVisibility(View.GONE);
                    exitButton.setClickable(true);
                    player.setPlayWhenReady(true);
                }
            });
        } else {
            if (trTranslationsList.size() != 0)
                showSnackbar(engTranslation, trTranslationsList.get(0));
        }
    }

    /**
     * Creates the HTTP factory with a fixed user-agent string and the given meter, which may be
     * null.
     */
    public HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultHttpDataSourceFactory("exoplayer-codelab", bandwidthMeter);
    }

    /**
     * Shows a top snackbar anchored to an overlay view inflated from custom_tsnack_bar. With an
     * empty English word the message is the translation alone; otherwise "book" and "T" give
     * "book: T".
     */
    public void showSnackbar(String eng, String tr) {
        LayoutInflater inflater = getLayoutInflater();
        // The overlay is added to the window once and reused by later calls.
        if (findViewById(R.id.tsnack_bar) == null) {
            View snackView = inflater.inflate(R.layout.custom_tsnack_bar, null);
            this.getWindow().addContentView(snackView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        String message;
        if (!eng.equalsIgnoreCase("")) {
            message = (eng + ": " + tr);
        } else {
            message = (tr);
        }

        final TSnackbar snackbar = TSnackbar.make(findViewById(R.id.tsnack_bar), message, 0);
        View snackBarView = snackbar.getView();
        // Padding, text style and background color are applied to the snackbar's own view on each
        // call.
        snackBarView.setPadding(30, 40, 0, 40);
        TextView textView = (TextView) snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(23);
        textView.setTypeface(null, Typeface.BOLD);
        snackBarView.setBackgroundColor(getResources().getColor(R.color.point_e_color));
        snackbar.show();
    }

    /**
     * Wraps the HTTP factory in a DefaultDataSourceFactory, which serves http and https through it
     * and handles local schemes itself.
     */
    public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(this, bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
    }

    //****************************************** NAVIGATE override ******************************
    @Override
    public void navigate(String url, boolean isFinish, Class activity) {
        // Delegates unchanged to the base activity.
        super.navigate(url, isFinish, activity);
    }

    //#######################################Video tamamlandı########################################
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int status) {
        // 4: playback ended
        if (status == 4) {
            // At the end of playback, the video box stops taking taps and the completion container
            // shows a ListeningVideoFragment carrying the category and the cover image. The image
            // is read from UserPreferences again rather than from listeningDetail.
            videoWatchBox.setClickable(false);
            findViewById(R.id.video_completed_fragment_box).setVisibility(View.VISIBLE);
            Fragment fragment = new ListeningVideoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("category", listeningDetail.getInterestTitleTr());
            bundle.putString("videoimage", UserPreferences.getInstance().getListenlyDetail().getImage());
            fragment.setArguments(bundle);
            androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.video_completed_fragment_box, fragment);
            fragmentTransaction.commit();
        }
        // Every state callback with playWhenReady true starts a new polling thread, which replaces
        // the one before.
        if (playWhenReady) {
            if (player != null) {
                startSubtitleUpdates();
            }
        }
    }

    /**
     * This and the remaining listener callbacks do nothing, so a playback error is not shown to
     * the user.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {

    }

    @Override
    public void onPositionDiscontinuity(int playbackState) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    protected Context getActivityContext2() {
        // The context handed to the extractor, the error toast and the user-agent builder.
        return this;
    }
}
