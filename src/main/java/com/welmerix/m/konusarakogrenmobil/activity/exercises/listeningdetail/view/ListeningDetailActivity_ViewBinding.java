/*
 * Binds the listening-detail activity's view fields from its inflated root view by resource id.
 * The constructor does all the work in one pass, and each lookup goes through Butter Knife's
 * required lookup, which throws if an id is absent or the view has another type. unbind does
 * nothing, so every field keeps its view after unbinding.
 */
package com.welmerix.m.konusarakogrenmobil.activity.exercises.listeningdetail.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.welmerix.m.konusarakogrenmobil.R;

/**
 * Assigns the title, player, subtitle, translation and player-control views of the detail screen.
 */
public class ListeningDetailActivity_ViewBinding implements Unbinder {
    /**
     * The constructor writes straight into the activity's fields, so these fields cannot be
     * private. view must already hold the inflated layout, because every lookup searches below it.
     */
    public ListeningDetailActivity_ViewBinding(ListeningDetailActivity activity, View view) {
        activity.textViewTitle = Utils.findRequiredViewAsType(view, R.id.textview_title, "field 'textViewTitle'", TextView.class);
        activity.imageViewGoBack = Utils.findRequiredViewAsType(view, R.id.imgview_listening_detail_back, "field 'imageViewGoBack'", ImageView.class);
        // The view at player_view must be a SimpleExoPlayerView or a subclass of it, or the typed
        // lookup throws.
        activity.simpleExoPlayerView = Utils.findRequiredViewAsType(view, R.id.player_view, "field 'simpleExoPlayerView'", SimpleExoPlayerView.class);
        activity.subtitleBox = Utils.findRequiredViewAsType(view, R.id.video_watch_subtitle_box, "field 'subtitleBox'", LinearLayout.class);
        // The two subtitle containers use different layout types: subtitleBox is a LinearLayout
        // and videoWatchBox is a RelativeLayout. Changing either type in the layout means changing
        // it here and on the field too.
        activity.videoWatchBox = Utils.findRequiredViewAsType(view, R.id.video_watch_box, "field 'videoWatchBox'", RelativeLayout.class);
        activity.imageViewPlayArrow = Utils.findRequiredViewAsType(view, R.id.play_arrow_image, "field 'imageViewPlayArrow'", ImageView.class);
        activity.translateLayout = Utils.findRequiredViewAsType(view, R.id.translate_layout, "field 'translateLayout'", LinearLayout.class);
        // The subtitle back and forward controls are bound as ImageView, while the player controls
        // further down are ImageButton. A layout that swaps one for the other still satisfies an
        // ImageView lookup, since ImageButton extends ImageView, but not the reverse.
        activity.subtitleBackButton = Utils.findRequiredViewAsType(view, R.id.subtitle_back, "field 'subtitleBackButton'", ImageView.class);
        activity.subtitleForwardButton = Utils.findRequiredViewAsType(view, R.id.subtitle_forward, "field 'subtitleForwardButton'", ImageView.class);
        activity.videoWatchSubtitle = Utils.findRequiredViewAsType(view, R.id.video_watch_subtitle, "field 'videoWatchSubtitle'", TextView.class);
        // The six circles and the six number labels below are paired by position: firstCircle goes
        // with textFirstCircle, through sixthCircle with textSixthCircle.
        activity.firstCircle = Utils.findRequiredViewAsType(view, R.id.sub_first_circle, "field 'firstCircle'", ImageView.class);
        activity.secondCircle = Utils.findRequiredViewAsType(view, R.id.sub_second_circle, "field 'secondCircle'", ImageView.class);
        activity.thirdCircle = Utils.findRequiredViewAsType(view, R.id.sub_third_circle, "field 'thirdCircle'", ImageView.class);
        activity.fourthCircle = Utils.findRequiredViewAsType(view, R.id.sub_fourth_circle, "field 'fourthCircle'", ImageView.class);
        activity.fifthCircle = Utils.findRequiredViewAsType(view, R.id.sub_fifth_circle, "field 'fifthCircle'", ImageView.class);
        activity.sixthCircle = Utils.findRequiredViewAsType(view, R.id.sub_sixth_circle, "field 'sixthCircle'", ImageView.class);
        activity.textFirstCircle = Utils.findRequiredViewAsType(view, R.id.text_first_circle_number, "field 'textFirstCircle'", TextView.class);
        activity.textSecondCircle = Utils.findRequiredViewAsType(view, R.id.text_second_circle_number, "field 'textSecondCircle'", TextView.class);
        activity.textThirdCircle = Utils.findRequiredViewAsType(view, R.id.text_third_circle_number, "field 'textThirdCircle'", TextView.class);
        activity.textFourthCircle = Utils.findRequiredViewAsType(view, R.id.text_fourth_circle_number, "field 'textFourthCircle'", TextView.class);
        activity.textFifthCircle = Utils.findRequiredViewAsType(view, R.id.text_fifth_circle_number, "field 'textFifthCircle'", TextView.class);
        activity.textSixthCircle = Utils.findRequiredViewAsType(view, R.id.text_sixth_circle_number, "field 'textSixthCircle'", TextView.class);
        // The speaker icon, English word, Turkish word, sentence and close button come from the
        // translation panel ids.
        activity.speaker = Utils.findRequiredViewAsType(view, R.id.speaker_image, "field 'speaker'", ImageView.class);
        activity.wordEng = Utils.findRequiredViewAsType(view, R.id.translated_word_english, "field 'wordEng'", TextView.class);
        activity.wordTr = Utils.findRequiredViewAsType(view, R.id.translated_word_turkish, "field 'wordTr'", TextView.class);
        activity.sentence = Utils.findRequiredViewAsType(view, R.id.translated_sentence, "field 'sentence'", TextView.class);
        // closeButton is bound as a TextView, so the view at close_fragment must be a TextView or
        // a subclass of it, such as Button.
        activity.closeButton =Utils.findRequiredViewAsType(view, R.id.close_fragment, "field 'closeButton'", TextView.class);


        // exo_ffwd, exo_rew, exo_next, exo_prev and exo_progress are the ExoPlayer UI control ids.
        // Binding them gives the activity the player's own buttons and time bar.
        activity.exo_fastforward_btn = Utils.findRequiredViewAsType(view,R.id.exo_ffwd,"field 'exo_fastforward_btn'",ImageButton.class);
        activity.exo_rewind_btn = Utils.findRequiredViewAsType(view,R.id.exo_rew,"field 'exo_rewind_btn'",ImageButton.class);
        activity.exo_next_btn = Utils.findRequiredViewAsType(view,R.id.exo_next,"field 'exo_next_btn'",ImageButton.class);
        activity.exo_previous_btn = Utils.findRequiredViewAsType(view,R.id.exo_prev,"field 'exo_previous_btn'",ImageButton.class);
        // All five player-control ids are searched from the root view, not from
        // simpleExoPlayerView. They are found only if the player's control views are already in
        // the hierarchy when this constructor runs.
        activity.defaultTimeBar = Utils.findRequiredViewAsType(view,R.id.exo_progress,"field 'defaultTimeBar'",DefaultTimeBar.class);


    }

  /**
   * Calling unbind has no effect: no field is cleared, so the activity keeps all its view
   * references.
   */
  @Override
  public void unbind() {
  }
}
