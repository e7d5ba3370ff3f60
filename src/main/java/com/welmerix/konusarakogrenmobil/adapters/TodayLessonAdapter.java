/*
 * Shows one daily lesson as a fixed list of nine rows in a RecyclerView, where each position is
 * either its own section layout or an empty placeholder, depending on which parts of a single
 * lesson model are filled. getItemViewType maps each position to a view type equal to that
 * position, or to 10 for empty. onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder fills it from the model by building tab pagers of fragments, page indicators,
 * navigation arrows and a nested audio-file list. The exercises row also drives an ExoPlayer for
 * the lesson audio. The player, its seek bar, time labels and a static handler that refreshes them
 * each second are shared adapter state, started and stopped through setPlaying and freed by
 * releasePlayer when the adapter leaves its RecyclerView.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.tabs.TabLayout;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.exercises.listening.view.ListeningExerciseActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking.DailySpeakingResponseModel;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.welmerix.m.konusarakogrenmobil.util.CustomViewPager;
import com.welmerix.m.konusarakogrenmobil.util.WrapViewPager;
import ui.widget.snackbar.AppSnackbar;
import app.lesson.daily.view.AlertView;
import app.dashboard.view.VideoFragment;
import app.study.fragments.CommentsLessonFragment;
import app.study.fragments.ExerciseFragment;
import app.study.fragments.GeneralExerciseFragment;
import app.study.fragments.GrammarExerciseFragment;
import app.study.fragments.QuestionsFragment;
import app.study.fragments.SentenceStructureFragment;
import app.study.fragments.SuggestionFragment;
import app.study.fragments.WordsFragment;

import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class TodayLessonAdapter extends RecyclerView.Adapter {

    public Context context;
    private ConnectionDetector networkHelper;
    private androidx.fragment.app.FragmentManager fragmentManager;
    private AlertView listener;
    /**
     * The single lesson model every row reads from. The binds call into nested objects such as
     * getLessonResult() and getBooks().getGeneral() without checking them first, so those must be
     * present.
     */
    private DailySpeakingResponseModel lessonModel;

    /**
     * The pager, player-control and arrow fields are assigned inside holder constructors, not per
     * holder. Each therefore points at the views of the most recently created holder of its kind,
     * and the player listener and setPlaying update those views.
     */
    public CustomViewPager readingPager;
    private AppCompatImageView playButton;
    public CustomViewPager listeningPager;
    public CustomViewPager grammarPager;
    private ImageView grammarPrevButton, grammarNextButton;
    private final String logTag = TodayLessonAdapter.class.getName();
    private SeekBar seekBar;
    private TextView currentTimeView, totalTimeView;
    /**
     * These are static, so every instance of this adapter shares one handler and one pending
     * progress runnable. initProgressUpdater creates the handler and replaces the runnable.
     */
    private static Handler progressHandler;
    private static Runnable progressRunnable;
    /**
     * Holds the playback intent and is changed only by setPlaying. The play icon, the progress
     * runnable and the ready-state handling all read it to decide whether to show pause and keep
     * refreshing.
     */
    private boolean isPlaying = false;

    /**
     * Base for holders whose tabs are styled by setupTabs. leftTab and rightTab keep the first and
     * last tab views so that the tab selection listener can swap their rounded backgrounds later.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        View leftTab, rightTab;

        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the five score labels. Case 1 of onBindViewHolder fills them with letter grades and
     * colors them through pointColorFor.
     */
    public class PointsViewHolder extends RecyclerView.ViewHolder {
        TextView listeningPoint;
        TextView speakingPoint;
        TextView grammarPoint;
        TextView readingPoint;
        TextView vocabularyPoint;

        PointsViewHolder(View view) {
            super(view);
            this.listeningPoint = (TextView) view.findViewById(R.id.pointDinleme);
            this.speakingPoint = (TextView) view.findViewById(R.id.pointKonus);
            this.grammarPoint = (TextView) view.findViewById(R.id.pointGrammer);
            this.readingPoint = (TextView) view.findViewById(R.id.pointOkuma);
            this.vocabularyPoint = (TextView) view.findViewById(R.id.pointKelime);
        }
    }

    public class TatilVsViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, contentView;

        TatilVsViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.txtViewTatilVs);
            this.contentView = (TextView) view.findViewById(R.id.txtViewTatilVsContent);
            Button infoButton = (Button) view.findViewById(R.id.btn_todaylesson_bilgi_al);
            Button buyButton = (Button) view.findViewById(R.id.btn_todaylesson_satin_al);
        }
    }

    /**
     * Holder for the exercises row: a tabbed pager of section fragments plus the lesson audio
     * controls.
     */
    public class ExercisesViewHolder extends BaseViewHolder {
        ConstraintLayout containerLayout;
        TabLayout tabLayout;
        ViewPager exercisesPager;

        ExercisesViewHolder(View view) {
            super(view);
            this.tabLayout = (TabLayout) view.findViewById(R.id.today_lesson_exercises_tab_layout);
            this.containerLayout = (ConstraintLayout) view.findViewById(R.id.container_lesson_content);
            // These controls are stored on the adapter, not the holder, because the player
            // listener, the progress runnable and setPlaying update them outside any bind.
            playButton = (AppCompatImageView) view.findViewById(R.id.button_audio);
            seekBar = (SeekBar) view.findViewById(R.id.seekBar);
            currentTimeView = (TextView) view.findViewById(R.id.currentTime);
            totalTimeView = (TextView) view.findViewById(R.id.totalTime);
            this.exercisesPager = (ViewPager) view.findViewById(R.id.viewpager_layout_exercises);

        }

        /**
         * Builds the section pager and the audio player for the row. Tabs are added only for
         * sections that have content. The player is created only when the model has an audio URL,
         * and only on the first bind that finds it unset.
         */
        void bindExercises(ExercisesViewHolder holder) {

            ViewPager vp = holder.exercisesPager;
            TabLayout tabs = holder.tabLayout;

            // Linking the tabs before the adapter is set means TabLayout fills its tabs from the
            // adapter's page titles when setAdapter runs.
            tabs.setupWithViewPager(vp);

            DailySpeakingSectionsPagerAdapter adapter = new DailySpeakingSectionsPagerAdapter(fragmentManager, lessonModel);

            // Each section gets a page only when its model field allows it: the book page when the
            // general book image is non-empty, and each of the other three pages when its
            // description field is null.
            if(!lessonModel.getBooks().getGeneral().getBookImage().equalsIgnoreCase("")) {
                adapter.addFragment(new GeneralExerciseFragment(), DailySpeakingSectionsPagerAdapter.SpeakingSection.KITAP);
            }

            if (lessonModel.getGrammarDesc() == null) {
                adapter.addFragment(new GrammarExerciseFragment(), DailySpeakingSectionsPagerAdapter.SpeakingSection.SUNUM);
            }
            if (lessonModel.getExerciseDesc() == null) {
                adapter.addFragment(new ExerciseFragment(), DailySpeakingSectionsPagerAdapter.SpeakingSection.PRATIK);
            }
            if (lessonModel.getVideoDesc() == null) {
               adapter.addFragment(new VideoFragment(), DailySpeakingSectionsPagerAdapter.SpeakingSection.VIDEO);
            }

            // After this call the tabs exist, which setupTabs below relies on when it iterates
            // them.
            vp.setAdapter(adapter);

            // This condition is exactly the negation of all four addFragment checks above, so the
            // card is hidden precisely when the pager received no pages.
            if (lessonModel.getBooks().getGeneral().getBookImage().equalsIgnoreCase("") && lessonModel.getGrammarDesc() != null && lessonModel.getExerciseDesc() != null && lessonModel.getVideoDesc() != null) {
                holder.containerLayout.setVisibility(View.GONE);
            }

            setupTabs(holder, tabs);

            // Audio controls are shown only for a non-null, non-empty audio URL. Otherwise the
            // else branch hides all four of them.
            if (lessonModel.getAudio() != null && !lessonModel.getAudio().equalsIgnoreCase("")) {
                Uri mediaUri = Uri.parse(lessonModel.getAudio());

                DefaultTrackSelector trackSelector = new DefaultTrackSelector();
                DefaultLoadControl loadControl = new DefaultLoadControl();
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "exoplayer2example"), null);
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                // Builds a progressive media source for the URL. It is used only when the player
                // is created below, where prepare starts loading it.
                ExtractorMediaSource mediaSource = new ExtractorMediaSource(mediaUri, dataSourceFactory, extractorsFactory, null, null);

                // A rebind keeps the player of the first bind, so no second player is built and
                // playback the user started goes on. The button shows the current state.
                if (player == null) {
                    player = ExoPlayerFactory.newSimpleInstance(context, trackSelector, loadControl);
                    player.addListener(playerListener);
                    player.prepare(mediaSource);
                }
                playButton.setImageResource(isPlaying ? R.drawable.ic_pause_gray : R.drawable.ic_play_circle_blue);

                seekBar.requestFocus();
                seekBar.setMax(0);
                // The maximum is in whole seconds. The cast applies to the duration before the
                // division, so a 185000 ms duration gives a maximum of 185.
                seekBar.setMax((int) player.getDuration() / 1000);

                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Progress changes made by the progress runnable are ignored here. Only
                        // user drags seek, so the refresh does not feed back into the player.
                        if (!fromUser) return;
                        // Converts the bar's seconds back to milliseconds; for example, progress
                        // 42 seeks to 42000 ms.
                        player.seekTo((long) (progress * 1000));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

                playButton.setVisibility(View.VISIBLE);
                playButton.requestFocus();
                playButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles playback. setPlaying swaps the icon and starts or stops the
                        // once-a-second refresh.
                        setPlaying(!isPlaying);
                    }
                });

                seekBar.setVisibility(View.VISIBLE);
                currentTimeView.setVisibility(View.VISIBLE);
                totalTimeView.setVisibility(View.VISIBLE);

            } else {
                // With no audio the whole control strip is removed from the layout rather than
                // shown disabled.
                playButton.setVisibility(View.GONE);
                seekBar.setVisibility(View.GONE);
                currentTimeView.setVisibility(View.GONE);
                totalTimeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holder for the reading row. It assigns the shared readingPager and keeps three dot
     * indicators that updateIndicators switches.
     */
    public class ReadingViewHolder extends RecyclerView.ViewHolder {
        ImageView firstIndicator, secondIndicator, thirdIndicator;

        ReadingViewHolder(View view) {
            super(view);
            readingPager = (CustomViewPager) view.findViewById(R.id.customViewPager);
            this.firstIndicator = (ImageView) view.findViewById(R.id.indicator1);
            this.secondIndicator = (ImageView) view.findViewById(R.id.indicator2);
            this.thirdIndicator = (ImageView) view.findViewById(R.id.indicator3);
        }
    }

    public class GrammarViewHolder extends RecyclerView.ViewHolder {
        GrammarViewHolder(View view) {
            super(view);
            // Assigns the shared grammar pager and its previous and next arrow views, which case 7
            // of onBindViewHolder wires up.
            grammarPager = (CustomViewPager) view.findViewById(R.id.customViewPagerGrammer);
            grammarPrevButton = (ImageView) view.findViewById(R.id.imageView2);
            grammarNextButton = (ImageView) view.findViewById(R.id.imageView3);
        }
    }

    public class ListeningViewHolder extends RecyclerView.ViewHolder {
        ImageView firstIndicator, secondIndicator, thirdIndicator;
        Button listeningButton;

        ListeningViewHolder(View view) {
            super(view);
            listeningPager = (CustomViewPager) view.findViewById(R.id.customViewPagerListening);
            this.firstIndicator = (ImageView) view.findViewById(R.id.indicator1);
            this.secondIndicator = (ImageView) view.findViewById(R.id.indicator2);
            this.thirdIndicator = (ImageView) view.findViewById(R.id.indicator3);
            this.listeningButton = (Button) view.findViewById(R.id.btnListening);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for the comments row: a two-tab pager of comments and suggestions inside a card.
     */
    public class CommentsViewHolder extends BaseViewHolder {

        TabLayout commentsTabLayout;
        WrapViewPager commentsPager;
        CardView commentsCard;

        CommentsViewHolder(View view) {
            super(view);
            this.commentsCard = (CardView) view.findViewById(R.id.comments_container);
            this.commentsPager = (WrapViewPager) view.findViewById(R.id.viewpager_comments);
            this.commentsTabLayout = (TabLayout) view.findViewById(R.id.today_lesson_comments_tab_layout);

        }

        void bindComments(CommentsViewHolder holder) {

            ViewPager vp = holder.commentsPager;
            TabLayout tabs = holder.commentsTabLayout;

            tabs.setupWithViewPager(vp);

            // The two tabs are added unconditionally, so setupTabs always sees two tabs here and
            // takes its left-right styling path.
            LessonResultPagerAdapter adapter = new LessonResultPagerAdapter(fragmentManager, lessonModel);
            adapter.addTab(new CommentsLessonFragment(), LessonResultPagerAdapter.TabType.COMMENTS);
            adapter.addTab(new SuggestionFragment(), LessonResultPagerAdapter.TabType.SUGGESTIONS);
            vp.setAdapter(adapter);
            // A limit of 2 keeps both neighbouring pages alive, so switching tabs does not
            // recreate the fragments.
            vp.setOffscreenPageLimit(2);

            // The card is hidden only when both the remark and the example of the lesson result
            // are null.
            if (lessonModel.getLessonResult().getRemark() == null && lessonModel.getLessonResult().getExample() == null) {
                holder.commentsCard.setVisibility(View.GONE);
            }

            setupTabs(holder, tabs);
        }
    }

    /**
     * Holder for the study-subjects row: a level heading and a tabbed pager of questions, sentence
     * patterns and words.
     */
    public class StudySubjectsViewHolder extends BaseViewHolder {
        TabLayout studyTabLayout;
        TextView levelTextView;
        WrapViewPager studyPager;
        CardView studyCard;

        StudySubjectsViewHolder(View view) {
            super(view);
            this.levelTextView = (TextView) view.findViewById(R.id.level_textview);
            TextView sectionTextView1 = (TextView) view.findViewById(R.id.bolum_sorulari);
            this.studyPager = (WrapViewPager) view.findViewById(R.id.viewpager_study_objects);
            this.studyCard = (CardView) view.findViewById(R.id.studyCardView);
            this.studyTabLayout = (TabLayout) view.findViewById(R.id.today_lesson_study_subject_tablayout);

        }

        void bindStudySubjects(StudySubjectsViewHolder holder) {

            ViewPager vp = holder.studyPager;
            TabLayout tabs = holder.studyTabLayout;

            tabs.setupWithViewPager(vp);

            DailySpeakingPagerAdapter adapter = new DailySpeakingPagerAdapter(fragmentManager, lessonModel);
            // As in the exercises row, a tab is added only when its description field is null.
            if (lessonModel.getQuestionsDesc() == null) {
                adapter.addFragment(new QuestionsFragment(), "Bölüm Soruları");
            }
            if (lessonModel.getSentenceStructureDesc() == null) {
                adapter.addFragment(new SentenceStructureFragment(), "Cümle Kalıpları");
            }
            if (lessonModel.getWordsDesc() == null) {
                adapter.addFragment(new WordsFragment(), "Kelimeler");
            }
            vp.setAdapter(adapter);


            // This is the negation of the three checks above, so the card hides exactly when the
            // pager has no pages.
            if (lessonModel.getQuestionsDesc() != null && lessonModel.getSentenceStructureDesc() != null && lessonModel.getWordsDesc() != null) {
                holder.studyCard.setVisibility(View.GONE);
            }

            // Puts the subject title in blue on the first line and the lesson title in black on
            // the second. The parentheses are added only for a non-empty title, so "A1" shows as
            // "(A1)" and an empty title shows nothing.
            holder.levelTextView.setText(Html.fromHtml(
                            "<font color='#309DFF'>" +
                            lessonModel.getSubjectTitle() +
                            "</font><br><font color='#000000'>" +
                            (lessonModel.getTitle().equalsIgnoreCase("") ? "" : "(") +
                            lessonModel.getTitle() +
                            (lessonModel.getTitle().equalsIgnoreCase("") ? "" : ")") +
                            "</font>"));
            setupTabs(holder, tabs);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Uses the adapter's own context, not the parent's, to get the inflater.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The view type equals the row position unless getItemViewType returned 10. Type 10, and
        // any other unlisted value, falls to the empty layout in the default branch.
        switch (viewType) {
            case 0:
                return new StudySubjectsViewHolder(inflater.inflate(R.layout.today_lesson_study_subjects, viewGroup, false));
            case 2:
                return new CommentsViewHolder(inflater.inflate(R.layout.today_lesson_comments, viewGroup, false));
            case 1:
                return new PointsViewHolder(inflater.inflate(R.layout.today_lesson_points, viewGroup, false));
            case 3:
                return new ExercisesViewHolder(inflater.inflate(R.layout.today_lesson_exercises, viewGroup, false));
            case 5:
                return new ReadingViewHolder(inflater.inflate(R.layout.dashboard_recommended_reading, viewGroup, false));
            case 6:
                return new ListeningViewHolder(inflater.inflate(R.layout.dashboard_recommended_listening, viewGroup, false));
            case 7:
                return new GrammarViewHolder(inflater.inflate(R.layout.dashboard_grammer, viewGroup, false));
            case 8:
                // The audio-file row. Its nested list is filled in case 8 of onBindViewHolder.
                return new Mp3ViewHolder(inflater.inflate(R.layout.dashboard_mp3, viewGroup, false));
            case 4:
                return new TatilVsViewHolder(inflater.inflate(R.layout.today_lesson_tatil_vs, viewGroup, false));
            default:
                return new EmptyViewHolder(inflater.inflate(R.layout.empty, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by the view type, not the position, so rows replaced by the empty
        // type 10 reach the default branch and bind nothing.
        switch (holder.getItemViewType()) {
            case 0:
                StudySubjectsViewHolder subjectsHolder = (StudySubjectsViewHolder) holder;
                subjectsHolder.bindStudySubjects(subjectsHolder);
                break;
            case 1:
                PointsViewHolder pHolder = (PointsViewHolder) holder;
                // The score values are letter grades shown as text. The same strings choose the
                // colors below.
                pHolder.listeningPoint.setText(lessonModel.getLessonResult().getListeningPuan());
                pHolder.speakingPoint.setText(lessonModel.getLessonResult().getSpeakingPuan());
                pHolder.grammarPoint.setText(lessonModel.getLessonResult().getGrammarPuan());
                pHolder.readingPoint.setText(lessonModel.getLessonResult().getReadingPuan());
                pHolder.vocabularyPoint.setText(lessonModel.getLessonResult().getVocabularyPuan());


                // Colors each grade through pointColorFor. For example, "B" gets the b color and
                // anything outside a to e gets black.
                pHolder.listeningPoint.setTextColor(pointColorFor(lessonModel.getLessonResult().getListeningPuan()));
                pHolder.readingPoint.setTextColor(pointColorFor(lessonModel.getLessonResult().getReadingPuan()));
                pHolder.speakingPoint.setTextColor(pointColorFor(lessonModel.getLessonResult().getSpeakingPuan()));
                pHolder.vocabularyPoint.setTextColor(pointColorFor(lessonModel.getLessonResult().getVocabularyPuan()));
                pHolder.grammarPoint.setTextColor(pointColorFor(lessonModel.getLessonResult().getGrammarPuan()));
                break;
            case 2:
                CommentsViewHolder cHolder = (CommentsViewHolder) holder;
                cHolder.bindComments(cHolder);
                break;
            case 3:
                ExercisesViewHolder eHolder = (ExercisesViewHolder) holder;
                eHolder.bindExercises(eHolder);
                break;
            case 4:
                TatilVsViewHolder tHolder = (TatilVsViewHolder) holder;
                // Fills the TatilVs row with the lesson's description and title.
                tHolder.contentView.setText(lessonModel.getDescription());
                tHolder.titleView.setText(lessonModel.getTitle());
                break;
            case 5:
                ReadingViewHolder rHolder = (ReadingViewHolder) holder;
                // Gives the pager an adapter built from the reading list, with the list size
                // passed as the page count.
                readingPager.setDeferredAdapter(new ReadingListPagerAdapter(fragmentManager, lessonModel.getReadingList().size(), lessonModel.getReadingList()));
                // Clearing the listeners first stops each rebind from adding another listener to
                // the same pager.
                readingPager.clearOnPageChangeListeners();
                readingPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) { }
                    @Override
                    public void onPageScrollStateChanged(int i) { }
                    @Override
                    public void onPageSelected(int i) {
                        // Moves the highlighted dot to match the selected page within the reading
                        // list's size.
                        updateIndicators(rHolder.firstIndicator, rHolder.secondIndicator, rHolder.thirdIndicator, i, lessonModel.getReadingList().size());
                    }
                });
                break;
            case 6:
                ListeningViewHolder lHolder = (ListeningViewHolder) holder;
                listeningPager.setDeferredAdapter(new ListeningPagerAdapter(fragmentManager, lessonModel.getListeningList().size(), lessonModel.getListeningList()));
                // Same reason as for the reading pager: a rebind replaces the listener rather than
                // adding one more.
                listeningPager.clearOnPageChangeListeners();
                listeningPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        updateIndicators(lHolder.firstIndicator, lHolder.secondIndicator, lHolder.thirdIndicator, i, lessonModel.getListeningList().size());
                    }
                });

                lHolder.listeningButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Offline, a red snackbar with the connection-error text is shown for 4000
                        // ms. Online, the listening exercise screen is opened.
                        if (!networkHelper.isConnected()) {
                            // The context passed to the constructor must be an Activity here, or
                            // this cast fails.
                            AppSnackbar snackbar = AppSnackbar.with((Activity) context);
                            snackbar.setTitle(context.getResources().getString(R.string.internet_connection_error), -1);
                            snackbar.setDuration(4000);
                            snackbar.setAutoHide(true);
                            snackbar.setHeight(75);
                            snackbar.show(R.color.snack_bar_red);
                        } else {
                            context.startActivity(new Intent(context, ListeningExerciseActivity.class));
                        }
                    }
                });
                break;

            case 7:
                grammarPager.setDeferredAdapter(new GrammarPagerAdapter(fragmentManager, lessonModel.getGrammarList().size(), lessonModel.getGrammarList()));
                // Separates grammar pages by the small pager margin from the dimension resources.
                grammarPager.setPageMargin(context.getResources().getDimensionPixelOffset(R.dimen.viewpager_margin_small));
                // The starting arrow state matches page 0: previous hidden, next shown only with
                // three or more pages.
                grammarPrevButton.setVisibility(View.GONE);
                grammarNextButton.setVisibility(lessonModel.getGrammarList().size() >= 3 ? View.VISIBLE : View.GONE);
                grammarPager.clearOnPageChangeListeners();
                grammarPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        // With at least three pages, the arrows follow the page. For example, with
                        // 4 pages: page 0 shows only next, page 1 shows both, and pages 2 and 3
                        // show only previous, because the last two pages both count as the end.
                        // With fewer than three pages, both arrows stay hidden.
                        if (lessonModel.getGrammarList().size() >= 3) {
                            if (i == 0) {
                                grammarPrevButton.setVisibility(View.GONE);
                                grammarNextButton.setVisibility(View.VISIBLE);
                            } else if (i == lessonModel.getGrammarList().size() - 2 || i == lessonModel.getGrammarList().size() - 1) {
                                grammarPrevButton.setVisibility(View.VISIBLE);
                                grammarNextButton.setVisibility(View.GONE);
                            } else {
                                grammarPrevButton.setVisibility(View.VISIBLE);
                                grammarNextButton.setVisibility(View.VISIBLE);
                            }

                        } else {
                            grammarPrevButton.setVisibility(View.GONE);
                            grammarNextButton.setVisibility(View.GONE);
                        }
                    }
                });

                grammarPrevButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The move runs 100 ms after the click through the pager's queue.
                        // ViewPager clamps the index, so pressing previous on page 0 stays on page
                        // 0.
                        grammarPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                grammarPager.setCurrentItem(grammarPager.getCurrentItem() - 1);
                            }
                        }, 100);
                    }
                });

                grammarNextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        grammarPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                grammarPager.setCurrentItem(grammarPager.getCurrentItem() + 1);
                            }
                        }, 100);
                    }
                });

                break;
            case 8:
                // A new holder is wrapped around the bound item view here rather than casting the
                // given one, only to reach its nested list.
                Mp3ViewHolder mHolder = new Mp3ViewHolder(holder.itemView);
                List<String> audioList = lessonModel.getMp3File();
                String lessonDate = lessonModel.getLessonDate();
                // The list adapter gets the file names, the lesson date and the alert listener
                // passed to this adapter.
                Mp3ListAdapter listAdapter = new Mp3ListAdapter(audioList, lessonDate, listener);
                // Scrolling is switched off in the nested list so that it lays out inside the
                // outer list without scrolling on its own.
                NonScrollLinearLayoutManager manager = new NonScrollLinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.VERTICAL, false);
                mHolder.mp3RecyclerView.setLayoutManager(manager);
                mHolder.mp3RecyclerView.setAdapter(listAdapter);

            default:
                break;
        }
    }


    /**
     * Turns milliseconds into a clock string and drops the hour part when it is zero. For example,
     * 65000 ms gives "01:05", and 3725000 ms gives 3725 s, which is 1 h 2 min 5 s, or "1:02:05".
     */
    private String formatTime(int timeMs) {
        StringBuilder stringBuilder = new StringBuilder();
        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        stringBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Creates the shared handler once, but on every call cancels the pending runnable and replaces
     * it. Callers that post it must call this first.
     */
    private void initProgressUpdater() {
        // The handler is created lazily on first use. It belongs to the thread making this call,
        // which is the main thread for the player callbacks and click handlers below.
        if (progressHandler == null) {
            progressHandler = new Handler();
        }
        // Removing the old runnable before building a new one keeps at most one refresh loop
        // posted.
        progressHandler.removeCallbacks(progressRunnable);
        progressRunnable = new Runnable() {
            public void run() {
                // The views are updated only while a player exists and playback is wanted. The
                // seek bar maximum is refreshed too, because the duration can be unknown until
                // media loads.
                if (player != null && isPlaying) {
                    seekBar.setMax((int) player.getDuration() / 1000);
                    int mCurrentPosition = (int) player.getCurrentPosition() / 1000;
                    seekBar.setProgress(mCurrentPosition);
                    currentTimeView.setText(formatTime((int) player.getCurrentPosition()));
                    totalTimeView.setText(formatTime((int) player.getDuration()));
                }
                // The runnable posts itself again every second whether or not it updated anything,
                // so stopping it takes removeCallbacks, as setPlaying(false) and releasePlayer do.
                progressHandler.postDelayed(this, 1000);
            }
        };
    }


    /**
     * Created on the first bind that has audio and reused by later binds. Every control method
     * checks it for null first.
     */
    private SimpleExoPlayer player;
    /**
     * Most callbacks only log. The state callback drives the progress refresh and the rewind at
     * the end.
     */
    private Player.EventListener playerListener = new Player.EventListener() {

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            Log.i(logTag, "onTracksChanged");
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            Log.i(logTag, "onLoadingChanged");
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            Log.i(logTag, "onPlayerStateChanged: playWhenReady = " + String.valueOf(playWhenReady)
                    + " playbackState = " + playbackState);
            switch (playbackState) {
                case Player.STATE_READY:
                    Log.i(logTag, "ExoPlayer ready! pos: " + player.getCurrentPosition() + " max: " + formatTime((int) player.getDuration()));
                    // Runs each time the player reports ready, so the runnable is rebuilt here
                    // and posted again while playing.
                    initProgressUpdater();
                    if (isPlaying) {
                        progressHandler.postDelayed(progressRunnable, 100);
                    }
                    break;
                case Player.STATE_ENDED:
                    Log.i(logTag, "Playback ended!");
                    // At the end, playback intent is cleared, which resets the icon and stops the
                    // refresh. The seek then rewinds, so the next play starts from the beginning.
                    setPlaying(false);
                    player.seekTo(0L);
                    break;
                case Player.STATE_BUFFERING:
                    Log.i(logTag, "Playback buffering!");
                    break;
                case Player.STATE_IDLE:
                    Log.i(logTag, "ExoPlayer idle!");
                    break;
            }

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // Playback errors are only logged; the controls stay as they were.
            Log.i(logTag, "onPlaybackError: " + error.getMessage());
        }

        @Override
        public void onSeekProcessed() {
        }
    };

    /**
     * Frees the player and cancels the refresh loop. Any exception thrown while doing so is
     * printed, not rethrown.
     */
    public void releasePlayer() {
        Log.d(logTag, "killMediaPlayer: ");
        if (player != null) {
            try {
                player.release();
                progressHandler.removeCallbacks(progressRunnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the collaborators the rows need. The connection checker is built from the same context
     * that the listening button uses.
     */
    public TodayLessonAdapter(Context context, DailySpeakingResponseModel lessonModel, androidx.fragment.app.FragmentManager fragmentManager, AlertView listener) {
        this.context = context;
        this.listener = listener;
        this.lessonModel = lessonModel;
        this.fragmentManager = fragmentManager;
        networkHelper = new ConnectionDetector(context);
    }

    /**
     * Replaces each tab's view with an inflated 16dp text view, colors the first tab white and
     * gives the tab strip rounded end backgrounds. It then adds a listener that recolors text and
     * swaps those backgrounds when the selection changes.
     */
    private void setupTabs(final BaseViewHolder holder, final TabLayout tabs) {

        TextView tv;
        // Depends on tabs already existing, so this method must run after the pager's adapter is
        // set.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tv = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_textview_today_lesson_content, null);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tabs.getTabAt(i).setCustomView(tv);
        }

        // With no tabs nothing is styled. With one tab it gets the single rounded background, and
        // leftTab and rightTab stay null.
        if (tabs.getTabAt(0) != null) {
            if (tabs.getTabCount() != 0) {
                ((TextView) tabs.getTabAt(0).getCustomView()).setTextColor(context.getResources().getColor(R.color.white));
            }
            if (tabs.getTabCount() != 1) {
                // Child 0 of the TabLayout is its tab strip. The first and last children of that
                // strip are the two end tabs whose backgrounds carry the rounded corners.
                holder.leftTab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(0);
                holder.rightTab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(tabs.getTabCount() - 1);
                holder.leftTab.setBackground(context.getResources().getDrawable(R.drawable.tab_background_selected_left));
                holder.rightTab.setBackground(context.getResources().getDrawable(R.drawable.tab_background_unselected_right));
            } else {
                ((ViewGroup) tabs.getChildAt(0)).getChildAt(0).setBackground(context.getResources().getDrawable(R.drawable.tab_background_selected_single));
            }
        }

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // A tab losing selection turns its text back to black.
                if (tab.getCustomView() != null) {
                    ((TextView) tab.getCustomView()).setTextColor(context.getResources().getColor(R.color.black));
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This only runs when both end views were stored, so a single-tab row never
                // changes on selection. Selecting the first tab highlights the left end, selecting
                // the last highlights the right end, and a middle tab leaves both ends unselected.
                if (tab.getCustomView() != null && holder.leftTab != null && holder.rightTab != null) {
                    ((TextView) tab.getCustomView()).setTextColor(context.getResources().getColor(R.color.white));
                    if (tab.getPosition() == 0) {
                        holder.leftTab.setBackground(context.getResources().getDrawable(R.drawable.tab_background_selected_left));
                        holder.rightTab.setBackground(context.getResources().getDrawable(R.drawable.tab_background_unselected_right));
                    } else if (tab.getPosition() == tabs.getTabCount() - 1) {
                        holder.leftTab.setBackground(context.getResources().getDrawable(R.drawable.tab_background_unselected_left));
                        holder.rightTab.setBackground(context.getResources().getDrawable(R.drawable.tab_background_selected_right));
                    } else {
                        holder.leftTab.setBackground(context.getResources().getDrawable(R.drawable.tab_background_unselected_left));
                        holder.rightTab.setBackground(context.getResources().getDrawable(R.drawable.tab_background_unselected_right));
                    }
                }
            }
        });
    }

    /**
     * Does nothing until a player exists. Otherwise it stores the intent, passes it to the player
     * as play-when-ready, and updates the icon and the refresh loop to match.
     */
    public void setPlaying(boolean playing) {
        if (player == null) {
            return;
        }

        isPlaying = playing;
        player.setPlayWhenReady(isPlaying);

        if (!isPlaying) {
            playButton.setImageResource(R.drawable.ic_play_circle_blue);
            progressHandler.removeCallbacks(progressRunnable);
        } else {
            // The runnable is rebuilt before posting, as initProgressUpdater requires. The first
            // refresh comes 100 ms later and then repeats each second.
            initProgressUpdater();
            playButton.setImageResource(R.drawable.ic_pause_gray);
            progressHandler.postDelayed(progressRunnable, 100);
        }
    }

    /**
     * A vertical layout manager that refuses to scroll in either direction, used for the nested
     * audio-file list.
     */
    private class NonScrollLinearLayoutManager extends LinearLayoutManager {
        private NonScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public boolean canScrollHorizontally() {
            return false;
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

    /**
     * Maps a letter grade a to e, ignoring case, to its color resource; any other value gets
     * black. The grade string must not be null.
     */
    private int pointColorFor(String point) {
        if (point.equalsIgnoreCase("a"))
            return context.getResources().getColor(R.color.point_a_color);
        else if (point.equalsIgnoreCase("b"))
            return context.getResources().getColor(R.color.point_b_color);
        else if (point.equalsIgnoreCase("c"))
            return context.getResources().getColor(R.color.point_c_color);
        else if (point.equalsIgnoreCase("d"))
            return context.getResources().getColor(R.color.point_d_color);
        else if (point.equalsIgnoreCase("e"))
            return context.getResources().getColor(R.color.point_e_color);
        else
            return context.getResources().getColor(R.color.black);
    }

    /**
     * With more than two pages, one of three dots is blue: the first on page 0, the third on the
     * last page, and the middle one otherwise. For example, with 5 pages, page 2 lights the middle
     * dot. With two or fewer pages, all three dots are hidden.
     */
    private void updateIndicators(ImageView first, ImageView second, ImageView third, int page, int size) {

        if (size > 2) {
            if (page == 0) {
                first.setImageResource(R.drawable.circularblue);
                second.setImageResource(R.drawable.circulargray);
                third.setImageResource(R.drawable.circulargray);
            } else if (page == size - 1) {
                first.setImageResource(R.drawable.circulargray);
                second.setImageResource(R.drawable.circulargray);
                third.setImageResource(R.drawable.circularblue);
            } else {
                first.setImageResource(R.drawable.circulargray);
                second.setImageResource(R.drawable.circularblue);
                third.setImageResource(R.drawable.circulargray);
            }
        } else {
            first.setVisibility(View.GONE);
            second.setVisibility(View.GONE);
            third.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the position itself, which selects that row's layout, or 10 to swap in the empty
     * layout when the row's data is missing. A field that is null does not count as empty for
     * these checks, so that row still gets its own layout.
     */
    @Override
    public int getItemViewType(int position) {
        // The study-subjects row is empty only when all six of its fields are present and empty,
        // and the words list is present with size zero.
        if (position == 0 && (lessonModel.getQuestions() != null && lessonModel.getQuestions().equalsIgnoreCase("")) && (lessonModel.getQuestionsDesc() != null && lessonModel.getQuestionsDesc().equalsIgnoreCase("")) && (lessonModel.getSentenceStructure() != null && lessonModel.getSentenceStructure().equalsIgnoreCase(""))
                && (lessonModel.getSentenceStructureDesc() != null && lessonModel.getSentenceStructureDesc().equalsIgnoreCase("")) && (lessonModel.getWords() != null && lessonModel.getWords().size() == 0) && (lessonModel.getWordsDesc() != null && lessonModel.getWordsDesc().equalsIgnoreCase(""))) {
            return 10; //empty view
        } else if (position == 1 && (lessonModel.getLessonResult().getVocabularyPuan() != null && lessonModel.getLessonResult().getVocabularyPuan().equalsIgnoreCase(""))) {
            return 10; //empty view
        } else if (position == 2 && (lessonModel.getLessonResult().getExample() != null && lessonModel.getLessonResult().getExample().size() == 0)) {
            return 10; //empty view
        } else if (position == 3 && (lessonModel.getBooks().getGeneral().getBookImage() != null && lessonModel.getBooks().getGeneral().getBookImage().equalsIgnoreCase(""))) {
            return 10; //empty view
        } else if (position == 4 && (lessonModel.getDescription() != null && lessonModel.getDescription().matches("") && lessonModel.getLessonType() != null && lessonModel.getLessonType().matches("Lesson"))) {
            return 10; //empty view
        } else if (position == 5) {
            return 10; //empty view
        } else if (position == 6 && (lessonModel.getListeningList() != null && lessonModel.getListeningList().size() == 0)) {
            return 10;
        } else if (position == 7 && (lessonModel.getGrammarList() != null && lessonModel.getGrammarList().size() == 0)) {
            return 10; // empty view
        } else if (position == 8) {
            if (lessonModel.getMp3File() == null) {
                return 10;
            } else if (lessonModel.getMp3File().size() == 0) {
                return 10; // empty view
            }
        }
        return position;
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at nine, positions 0 to 8, one for each row kind, and does not
        // depend on the model.
        return 9;
    }

    /**
     * Holder for the audio-file row. Only its nested RecyclerView is kept, and onBindViewHolder
     * fills it.
     */
    public class Mp3ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mp3RecyclerView;

        Mp3ViewHolder(View itemView) {
            super(itemView);
            mp3RecyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerViewMp3);
            ImageView imgPlay = (ImageView) itemView.findViewById(R.id.imgPlay);
            Button btnDownload = (Button) itemView.findViewById(R.id.btnDownload);
        }
    }


    /**
     * Releasing the player here stops the lesson audio and the refresh loop once the adapter is
     * detached from its list.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        releasePlayer();
        Log.d(logTag, "onDetachedFromRecyclerView:");
    }
}
