/*
 * Builds a fixed eight-card dashboard list in a RecyclerView from one dashboard response. The
 * cards are a next-lesson greeting, letter grades, a video card, comment, reading, listening and
 * grammar pagers, and an idiom list. getItemViewType maps each position either to its own index or
 * to 9, and onCreateViewHolder inflates the matching card layout, or an empty one for 9.
 * onBindViewHolder fills each card from the response and wires clicks that check connectivity, log
 * an analytics event and open another screen. The pagers and the video button live in static
 * fields that holder constructors assign and binding reads back, and the context is cast to
 * Activity for snackbars and finish(), so it must be an Activity.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.exercises.listening.view.ListeningExerciseActivity;
import com.welmerix.m.konusarakogrenmobil.activity.lessonarchive.view.LessonArchiveActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.video.DashboardVideoShowActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.DashboardResponseModel;
import com.welmerix.m.konusarakogrenmobil.util.CustomViewPager;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.squareup.picasso.Picasso;

import app.session.UserModel;
import app.session.UserPreferences;
import ui.widget.snackbar.AppSnackbar;

public class DashboardAdapter extends RecyclerView.Adapter {

    /**
     * Static and overwritten by each new adapter; every inflation, resource lookup, snackbar and
     * activity start in this class goes through it.
     */
    public static Context appContext;
    private DashboardResponseModel dashboardResponse;
    /**
     * Queried on each click; when it reports no connection the click only shows a red snackbar and
     * goes nowhere.
     */
    ConnectionDetector connectionChecker;
    private FirebaseAnalytics analytics;
    /**
     * Assigned by NonSwipeableViewHolder's constructor and read when the video card is bound, so
     * the click listener lands on the button of the most recently created such holder.
     */
    public static Button nonSwipeButton;
    /**
     * Each pager is set by its holder's constructor rather than kept in the holder, so binding
     * sets the adapter on whichever pager the static field holds at that moment.
     */
    public static CustomViewPager commentsPager, readingPager, listeningPager;
    public static CustomViewPager grammerPager;
    /**
     * Handed to every pager adapter built during binding.
     */
    private FragmentManager fragmentManager;

    /**
     * The response is kept for all later binds and is never replaced here, so showing new
     * dashboard data takes a new adapter.
     */
    public DashboardAdapter(Context context, FragmentManager fragmentManager, DashboardResponseModel dashboardResponse) {
        this.analytics = FirebaseAnalytics.getInstance(context);
        this.dashboardResponse = dashboardResponse;
        appContext = context;
        this.fragmentManager = fragmentManager;
        connectionChecker = new ConnectionDetector(appContext);
    }

    /**
     * Holder for position 0: the greeting text and two tappable icons that lead to the speaking
     * tab and to the lesson archive.
     */
    public static class DailySpeakingViewHolder extends RecyclerView.ViewHolder {
        TextView contentText;
        ImageView bookImage, lastLessonsImage;

        DailySpeakingViewHolder(View view) {
            super(view);
            contentText = (TextView) view.findViewById(R.id.content);
            bookImage = (ImageView) view.findViewById(R.id.imgViewBook);
            lastLessonsImage = (ImageView) view.findViewById(R.id.imgViewLastLessons);
        }
    }

    /**
     * Holder for the video card at position 2; its button goes into the static field instead of a
     * holder field.
     */
    public static class NonSwipeableViewHolder extends RecyclerView.ViewHolder {
        TextView headerText, contentText;
        ImageView image;

        NonSwipeableViewHolder(View view) {
            super(view);
            headerText = (TextView) view.findViewById(R.id.txtViewNonSwipe1Header);
            contentText = (TextView) view.findViewById(R.id.txtViewNonSwipe1Content);
            image = (ImageView) view.findViewById(R.id.imgViewNonSwipe1);
            nonSwipeButton = (Button) view.findViewById(R.id.btnNonswipe1);
        }
    }

    /**
     * Holds no view of its own; only its constructor's effect on the static comments pager is
     * used.
     */
    public static class CommentsViewHolder extends RecyclerView.ViewHolder {
        CommentsViewHolder(View view) {
            super(view);
            commentsPager = (CustomViewPager) view.findViewById(R.id.viewPagerComments);
        }
    }

    /**
     * Holder for position 4; its three dots are switched by updateIndicators as reading pages
     * change.
     */
    public static class ReadingViewHolder extends RecyclerView.ViewHolder {
        ImageView firstIndicator, secondIndicator, thirdIndicator;

        ReadingViewHolder(View view) {
            super(view);
            readingPager = (CustomViewPager) view.findViewById(R.id.customViewPager);
            firstIndicator = (ImageView) view.findViewById(R.id.indicator1);
            secondIndicator = (ImageView) view.findViewById(R.id.indicator2);
            thirdIndicator = (ImageView) view.findViewById(R.id.indicator3);
        }
    }

    /**
     * Holder for position 5; its button opens the listening exercises and its dots follow the
     * listening pager.
     */
    public static class ListeningViewHolder extends RecyclerView.ViewHolder {
        ImageView firstIndicator, secondIndicator, thirdIndicator;
        Button listeningButton;

        ListeningViewHolder(View view) {
            super(view);
            listeningPager = (CustomViewPager) view.findViewById(R.id.customViewPagerListening);
            firstIndicator = (ImageView) view.findViewById(R.id.indicator1);
            secondIndicator = (ImageView) view.findViewById(R.id.indicator2);
            thirdIndicator = (ImageView) view.findViewById(R.id.indicator3);
            listeningButton = (Button) view.findViewById(R.id.btnListening);
        }
    }

    /**
     * Holder for position 6, whose two arrows page the grammar pager backward and forward.
     */
    public static class GrammerViewHolder extends RecyclerView.ViewHolder {

        ImageView previousArrow;
        ImageView nextArrow;

        GrammerViewHolder(View view) {
            super(view);
            grammerPager = (CustomViewPager) view.findViewById(R.id.customViewPagerGrammer);
            previousArrow = (ImageView) view.findViewById(R.id.imageView2);
            nextArrow = (ImageView) view.findViewById(R.id.imageView3);
        }
    }

    /**
     * Maps a letter grade a to e, in either case, to its color resource and anything else to
     * black; "B" gives point_b_color, while "" or "A+" gives black. A null grade throws
     * NullPointerException because equalsIgnoreCase is called on it.
     */
    private int getPointColor(String point) {
        if (point.equalsIgnoreCase("a")) {
            return appContext.getResources().getColor(R.color.point_a_color);
        } else if (point.equalsIgnoreCase("b")) {
            return appContext.getResources().getColor(R.color.point_b_color);
        } else if (point.equalsIgnoreCase("c")) {
            return appContext.getResources().getColor(R.color.point_c_color);
        } else if (point.equalsIgnoreCase("d")) {
            return appContext.getResources().getColor(R.color.point_d_color);
        } else if (point.equalsIgnoreCase("e")) {
            return appContext.getResources().getColor(R.color.point_e_color);
        } else {
            return appContext.getResources().getColor(R.color.black);
        }
    }

    /**
     * Holder for position 1, with one text view per skill grade and a button that opens the
     * speaking tab.
     */
    public static class PointsViewHolder extends RecyclerView.ViewHolder {

        TextView vocabularyPoints, speakingPoints, readingPoints, listeningPoints, grammerPoints;
        Button allNotesButton;

        PointsViewHolder(View view) {
            super(view);
            listeningPoints = (TextView) view.findViewById(R.id.pointDinleme);
            speakingPoints = (TextView) view.findViewById(R.id.pointKonus);
            grammerPoints = (TextView) view.findViewById(R.id.pointGrammer);
            readingPoints = (TextView) view.findViewById(R.id.pointOkuma);
            vocabularyPoints = (TextView) view.findViewById(R.id.pointKelime);
            allNotesButton = (Button) view.findViewById(R.id.btn_all_notes);
        }
    }

    public static class IdiomsViewHolder extends RecyclerView.ViewHolder {

        ListView idiomsList;

        IdiomsViewHolder(View view) {
            super(view);
            idiomsList = (ListView) view.findViewById(R.id.listViewIdioms);
        }
    }

    /**
     * Holder for type 9; the empty layout stands in for a hidden card so the item count can stay
     * at eight.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Three dots stand for any number of pages: the first page lights dot one, the last lights dot
     * three, and every page between lights the middle dot. With 5 pages, position 0 lights dot 1,
     * positions 1 to 3 light dot 2, and position 4 lights dot 3. With two or fewer pages all three
     * dots are hidden.
     */
    private void updateIndicators(ImageView indicator1, ImageView indicator2, ImageView indicator3, int position, int count) {

        if (count > 2) {

            if (position == 0) {
                indicator1.setImageResource(R.drawable.circularblue);
                indicator2.setImageResource(R.drawable.circulargray);
                indicator3.setImageResource(R.drawable.circulargray);
            } else if (position == count - 1) {
                indicator1.setImageResource(R.drawable.circulargray);
                indicator2.setImageResource(R.drawable.circulargray);
                indicator3.setImageResource(R.drawable.circularblue);
            } else {
                indicator1.setImageResource(R.drawable.circulargray);
                indicator2.setImageResource(R.drawable.circularblue);
                indicator3.setImageResource(R.drawable.circulargray);
            }
        } else {
            indicator1.setVisibility(View.GONE);
            indicator2.setVisibility(View.GONE);
            indicator3.setVisibility(View.GONE);
        }
    }

    // Type 9 falls through to the empty layout, hiding that card.
    @Override
    public int getItemViewType(int position) {

        // When the show type is anything but "Lesson" (ignoring case), positions 0 and 1 become
        // empty; when it is "Lesson", positions 2 and 3 do. Position 1 is also emptied when all
        // five grade strings are empty, since matches("") succeeds only on an empty string.
        // Positions 5, 6 and 7 are emptied when their list has no items. A null show type throws
        // NullPointerException on the first check.
        if (position == 0 && !dashboardResponse.getShowType().equalsIgnoreCase("Lesson")) {
            return 9;
        } else if (position == 1 && (!dashboardResponse.getShowType().equalsIgnoreCase("Lesson") || ((dashboardResponse.getGrammerPuan().matches("") && dashboardResponse.getListeningPuan().matches("") && dashboardResponse.getReadingPuan().matches("") && dashboardResponse.getSpeakingPuan().matches("") && dashboardResponse.getVocabularyPuan().matches(""))))) {
            return 9;
        } else if (position == 3 && dashboardResponse.getShowType().equalsIgnoreCase("Lesson")) {
            return 9;
        } else if (position == 2 && dashboardResponse.getShowType().equalsIgnoreCase("Lesson")) {
            return 9;
        } else if (position == 4) {
            return 9;
        } else if (position == 5 && dashboardResponse.getListeningList().size() == 0) {
            return 9;
        } else if (position == 6 && dashboardResponse.getGrammerList().size() == 0) {
            return 9;
        } else if (position == 7 && dashboardResponse.getIdiomsList().size() == 0) {
            return 9;
        } else
            return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A visible card's viewType equals its position, so each case inflates exactly one card
        // layout; 9, or any value not listed, gets the empty layout.
        switch (viewType) {
            case 0:
                return new DailySpeakingViewHolder(layoutInflater.inflate(R.layout.dashboard_daily_speaking, parent, false));
            case 1:
                return new PointsViewHolder(layoutInflater.inflate(R.layout.dashboard_points, parent, false));
            case 2:
                return new NonSwipeableViewHolder(layoutInflater.inflate(R.layout.nonswipeable_cardview1, parent, false));
            case 3:
                return new CommentsViewHolder(layoutInflater.inflate(R.layout.dashboard_comments, parent, false));
            case 4:
                return new ReadingViewHolder(layoutInflater.inflate(R.layout.dashboard_recommended_reading, parent, false));
            case 5:
                return new ListeningViewHolder(layoutInflater.inflate(R.layout.dashboard_recommended_listening, parent, false));
            case 6:
                return new GrammerViewHolder(layoutInflater.inflate(R.layout.dashboard_grammer, parent, false));
            case 7:
                return new IdiomsViewHolder(layoutInflater.inflate(R.layout.dashboard_idioms, parent, false));
            default:
                return new EmptyViewHolder(layoutInflater.inflate(R.layout.empty, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case 0:
                final DailySpeakingViewHolder dailySpeakingViewHolder = (DailySpeakingViewHolder) holder;
                // getEndLesson must look like "HH:mm"; without a colon, index 1 does not exist and
                // reading it throws, and non-numeric parts make parseInt throw.
                String timeStringArr[] = dashboardResponse.getEndLesson().split(":");

                // Subtract getTime() minutes from the "HH:mm" end time, borrowing from the hour as needed.
                int hour = Integer.parseInt(timeStringArr[0]);
                // A minute of "00" is rewritten as 60 of the previous hour, so "14:00" with a
                // getTime of 30 gives 60 minus 30 equals 30 and hour 13, shown as "13:30".
                if (timeStringArr[1].matches("00")) {
                    timeStringArr[1] = "60";
                    hour = Integer.parseInt(timeStringArr[0]) - 1;
                }

                int totalZamanInt = Integer.parseInt(timeStringArr[1]) - dashboardResponse.getTime();

                // When getTime exceeds the minutes, an hour is borrowed: "09:15" with 40 gives 15
                // minus 40 equals -25, then 35 and hour 8, shown as "8:35".
                if (totalZamanInt < 0) {
                    hour = hour - 1;
                    totalZamanInt = totalZamanInt + 60;
                }

                // Wraps past midnight: "00:00" with 30 gives hour -1 from the "00" rule and
                // minutes 30, then hour 23, so "23:30".
                if (hour < 0) {
                    hour = hour + 24;
                }

                // Minutes are zero-padded to two digits but the hour is not, giving forms such as
                // "8:05".
                String lessonTime = hour + ":" + (totalZamanInt < 10 ? "0" : "") + totalZamanInt;
                // Each bind of this card stores the computed time on the saved user model, before
                // the greeting reads the user back.
                UserModel userModel = UserPreferences.getInstance().getUser();
                userModel.setDailyLessonTime(lessonTime);
                UserPreferences.getInstance().saveUser(userModel);

                // The greeting names the user and the computed start time, then the days, hours
                // and minutes left from the response, leaving out any unit that is zero; with 0
                // days, 2 hours and 5 minutes only "2 saat 5 dakika" appears.
                String text = "Merhaba " + UserPreferences.getInstance().getUser().getFullName() + ", gelecek konuşma dersin " + lessonTime + "'de başlayacak." +
                        "Dersine yaklaşık " + ((dashboardResponse.getDay() != 0) ? dashboardResponse.getDay() + " gün " : "") +
                        ((dashboardResponse.getHour() != 0) ? dashboardResponse.getHour() + " saat " : "") +
                        ((dashboardResponse.getMinute() != 0) ? dashboardResponse.getMinute() + " dakika " : "") +
                        " var. Ders öncesi hazırlıklarını yaptın mı?";
                dailySpeakingViewHolder.contentText.setText(text);

                Picasso.get().load(R.drawable.book).into(dailySpeakingViewHolder.bookImage);
                Picasso.get().load(R.drawable.last).into(dailySpeakingViewHolder.lastLessonsImage);

                dailySpeakingViewHolder.bookImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Offline taps only show a red snackbar that auto-hides after 4000 ms.
                        if (!connectionChecker.isConnected()) {
                            AppSnackbar appSnackbar = AppSnackbar.with((Activity) appContext);
                            appSnackbar.setTitle(appContext.getResources().getString(R.string.internet_connection_error), -1);
                            appSnackbar.setDuration(4000);
                            appSnackbar.setAutoHide(true);
                            appSnackbar.setHeight(75);
                            appSnackbar.show(R.color.snack_bar_red);

                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("Redirect_to_Speaking", "");
                            analytics.logEvent("Redirect_to_Speaking", bundle);

                            // Tints the book icon active blue and the archive icon the usual
                            // dashboard color before leaving the screen.
                            applyIconColors(R.color.button_active_blue, R.color.dashboard_image_color, R.color.black, dailySpeakingViewHolder);
                            // Opens the main screen on the speaking-lesson tab and finishes the
                            // current activity, which needs the context to be an Activity for the
                            // cast to succeed.
                            appContext.startActivity(new Intent(appContext, MainActivity.class).putExtra("from", MainActivity.Tab.KONUSMA_DERSI));
                            ((Activity) appContext).finish();
                        }
                    }
                });

                dailySpeakingViewHolder.lastLessonsImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!connectionChecker.isConnected()) {
                            AppSnackbar appSnackbar = AppSnackbar.with((Activity) appContext);
                            appSnackbar.setTitle(appContext.getResources().getString(R.string.internet_connection_error), -1);
                            appSnackbar.setDuration(4000);
                            appSnackbar.setAutoHide(true);
                            appSnackbar.setHeight(75);
                            appSnackbar.show(R.color.snack_bar_red);

                        } else {
                            // Mirrors the book click, but tints the archive icon blue instead, and
                            // logs its event only after finish() has been requested.
                            applyIconColors(R.color.dashboard_image_color, R.color.button_active_blue, R.color.black, dailySpeakingViewHolder);
                            appContext.startActivity(new Intent(appContext, LessonArchiveActivity.class));
                            ((Activity) appContext).finish();
                            Bundle bundle = new Bundle();
                            bundle.putString("Redirect_to_Archive", "");
                            analytics.logEvent("Redirect_to_Archive", bundle);

                        }
                    }
                });

                break;
            case 1:
                final PointsViewHolder pointsViewHolder = (PointsViewHolder) holder;

                // Each grade string is shown exactly as received and then colored by its letter
                // through getPointColor.
                pointsViewHolder.listeningPoints.setText(dashboardResponse.getListeningPuan());
                pointsViewHolder.grammerPoints.setText(dashboardResponse.getGrammerPuan());
                pointsViewHolder.vocabularyPoints.setText(dashboardResponse.getVocabularyPuan());
                pointsViewHolder.speakingPoints.setText(dashboardResponse.getSpeakingPuan());
                pointsViewHolder.readingPoints.setText(dashboardResponse.getReadingPuan());

                pointsViewHolder.listeningPoints.setTextColor(getPointColor(dashboardResponse.getListeningPuan()));
                pointsViewHolder.readingPoints.setTextColor(getPointColor(dashboardResponse.getReadingPuan()));
                pointsViewHolder.speakingPoints.setTextColor(getPointColor(dashboardResponse.getSpeakingPuan()));
                pointsViewHolder.vocabularyPoints.setTextColor(getPointColor(dashboardResponse.getVocabularyPuan()));
                pointsViewHolder.grammerPoints.setTextColor(getPointColor(dashboardResponse.getGrammerPuan()));
                pointsViewHolder.allNotesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!connectionChecker.isConnected()) {
                            AppSnackbar appSnackbar = AppSnackbar.with((Activity) appContext);
                            appSnackbar.setTitle(appContext.getResources().getString(R.string.internet_connection_error), -1);
                            appSnackbar.setDuration(4000);
                            appSnackbar.setAutoHide(true);
                            appSnackbar.setHeight(75);
                            appSnackbar.show(R.color.snack_bar_red);

                        } else {
                            // The all-notes flag is saved on the user before the main screen opens
                            // on the speaking tab.
                            UserModel userModel = UserPreferences.getInstance().getUser();
                            userModel.setAllNotesClicked(true);
                            UserPreferences.getInstance().saveUser(userModel);

                            Intent homeIntent = new Intent(appContext, MainActivity.class);
                            homeIntent.putExtra("from", MainActivity.Tab.KONUSMA_DERSI);
                            appContext.startActivity(homeIntent);
                            ((Activity) appContext).finish();
                            Bundle bundle = new Bundle();
                            bundle.putString("Review_Grades", "");
                            analytics.logEvent("Review_Grades", bundle);
                        }
                    }
                });
                break;
            case 2:

                final NonSwipeableViewHolder nonSwipeableViewHolder = (NonSwipeableViewHolder) holder;
                nonSwipeableViewHolder.headerText.setText(dashboardResponse.getTitle());
                nonSwipeableViewHolder.contentText.setText(dashboardResponse.getDescription());
                // A null or empty image URL falls back to the bundled default image.
                if (dashboardResponse.getVideoImage() != null && !dashboardResponse.getVideoImage().equalsIgnoreCase("")) {
                    Picasso.get().load(dashboardResponse.getVideoImage()).into(nonSwipeableViewHolder.image);
                } else {
                    Picasso.get().load(R.mipmap.default_image).into(nonSwipeableViewHolder.image);
                }

                // The listener goes on the static button, set by the newest
                // NonSwipeableViewHolder, rather than on a field of this holder.
                nonSwipeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!connectionChecker.isConnected()) {
                            AppSnackbar appSnackbar = AppSnackbar.with((Activity) appContext);
                            appSnackbar.setTitle(appContext.getResources().getString(R.string.internet_connection_error), -1);
                            appSnackbar.setDuration(4000);
                            appSnackbar.setAutoHide(true);
                            appSnackbar.setHeight(75);
                            appSnackbar.show(R.color.snack_bar_red);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("Dashboard_Video_Play", "");
                            analytics.logEvent("Dashboard_Video_Play", bundle);

                            // Unlike the other navigating clicks, this starts the video screen
                            // without finishing the current activity, passing the response's video
                            // code as the "video" extra.
                            appContext.startActivity(new Intent(appContext, DashboardVideoShowActivity.class).putExtra("video", dashboardResponse.getVideoCode()));
                        }
                    }
                });

                break;
            case 3:
                // Binds through the static comments pager; this holder keeps no reference of its
                // own.
                CommentsPagerAdapter commentsPagerAdapter = new CommentsPagerAdapter(fragmentManager, dashboardResponse.getCommentList().size(), dashboardResponse.getCommentList());
                commentsPager.setAdapter(commentsPagerAdapter);
                break;
            case 4:
                final ReadingViewHolder readingViewHolder = (ReadingViewHolder) holder;
                ReadingListPagerAdapter readingPagerAdapter = new ReadingListPagerAdapter(fragmentManager, dashboardResponse.getReadingList().size(), dashboardResponse.getReadingList());
                readingPager.setAdapter(readingPagerAdapter);
                // Clearing first keeps each rebind from stacking one more listener on the shared
                // pager.
                readingPager.clearOnPageChangeListeners();
                readingPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Dots change only on page selection, so until the first swipe they keep
                        // the state set by the layout.
                        updateIndicators(readingViewHolder.firstIndicator, readingViewHolder.secondIndicator, readingViewHolder.thirdIndicator, i, dashboardResponse.getReadingList().size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
                break;
            case 5:
                final ListeningViewHolder listeningViewHolder = (ListeningViewHolder) holder;
                ListeningPagerAdapter listeningPagerAdapter = new ListeningPagerAdapter(fragmentManager, dashboardResponse.getListeningList().size(), dashboardResponse.getListeningList());
                listeningPager.setAdapter(listeningPagerAdapter);
                listeningPager.clearOnPageChangeListeners();
                listeningPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        updateIndicators(listeningViewHolder.firstIndicator, listeningViewHolder.secondIndicator, listeningViewHolder.thirdIndicator, i, dashboardResponse.getListeningList().size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
                // Opens the listening exercise screen and, unlike the speaking clicks, leaves the
                // dashboard running.
                listeningViewHolder.listeningButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!connectionChecker.isConnected()) {
                            AppSnackbar appSnackbar = AppSnackbar.with((Activity) appContext);
                            appSnackbar.setTitle(appContext.getResources().getString(R.string.internet_connection_error), -1);
                            appSnackbar.setDuration(4000);
                            appSnackbar.setAutoHide(true);
                            appSnackbar.setHeight(75);
                            appSnackbar.show(R.color.snack_bar_red);

                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("Redirect_to_Exercises", "");
                            analytics.logEvent("Redirect_to_Exercises", bundle);

                            appContext.startActivity(new Intent(appContext, ListeningExerciseActivity.class));
                        }
                    }
                });

                break;
            case 6:
                final GrammerViewHolder grammerViewHolder = (GrammerViewHolder) holder;

                GrammarPagerAdapter grammarPagerAdapter = new GrammarPagerAdapter(fragmentManager, dashboardResponse.getGrammerList().size(),
                        dashboardResponse.getGrammerList());
                grammerPager.setAdapter(grammarPagerAdapter);
                // The page margin comes from a dimension resource, spacing neighboring grammar
                // pages apart.
                grammerPager.setPageMargin(appContext.getResources().getDimensionPixelOffset(R.dimen.viewpager_margin_small));
                // Initial arrows assume the first page; next shows only if there is a page after it.
                // onPageSelected corrects them for short lists.
                grammerViewHolder.previousArrow.setVisibility(View.GONE);
                grammerViewHolder.nextArrow.setVisibility(dashboardResponse.getGrammerList().size() > 1 ? View.VISIBLE : View.GONE);

                grammerPager.clearOnPageChangeListeners();
                grammerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {

                        // Arrow updates and the Sentence_Viewed event apply only to lists of three
                        // or more items; shorter lists hide both arrows once any page is selected.
                        if (dashboardResponse.getGrammerList().size() >= 3) {
                            Bundle bundle = new Bundle();
                            // The event carries the title of the grammar item at the selected
                            // page.
                            bundle.putString("Sentence_Viewed", dashboardResponse.getGrammerList().get(i).getTitle());
                            analytics.logEvent("Sentence_Viewed", bundle);

                            Log.e("Position-->", String.valueOf(i));
                            if (i == 0) {
                                grammerViewHolder.previousArrow.setVisibility(View.GONE);
                                grammerViewHolder.nextArrow.setVisibility(View.VISIBLE);
                            } else if (i == dashboardResponse.getGrammerList().size() - 2 || i == dashboardResponse.getGrammerList().size() - 1) {
                                grammerViewHolder.previousArrow.setVisibility(View.VISIBLE);
                                grammerViewHolder.nextArrow.setVisibility(View.GONE);
                            } else {
                                grammerViewHolder.previousArrow.setVisibility(View.VISIBLE);
                                grammerViewHolder.nextArrow.setVisibility(View.VISIBLE);
                            }
                        } else {
                            grammerViewHolder.previousArrow.setVisibility(View.GONE);
                            grammerViewHolder.nextArrow.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });

                grammerViewHolder.previousArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("Grammar_Previous", "");
                        analytics.logEvent("Grammar_Previous", bundle);

                        // The page change is posted to run 100 ms later on the pager's message
                        // queue rather than inside the click itself.
                        grammerPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                grammerPager.setCurrentItem(grammerPager.getCurrentItem() - 1);
                            }
                        }, 100);
                    }
                });

                grammerViewHolder.nextArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle bundle = new Bundle();
                        bundle.putString("Grammar_Next", "");
                        analytics.logEvent("Grammar_Next", bundle);

                        grammerPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                grammerPager.setCurrentItem(grammerPager.getCurrentItem() + 1);
                            }
                        }, 100);
                    }
                });

                break;
            case 7:

                // Logged each time this card is bound, not once per dashboard.
                Bundle bundle = new Bundle();
                bundle.putString("Dashboard_Scroll_Down", "");
                analytics.logEvent("Dashboard_Scroll_Down", bundle);

                final IdiomsViewHolder idiomsViewHolder = (IdiomsViewHolder) holder;
                // A new IdiomAdapter is built on every bind from the response's idiom list.
                idiomsViewHolder.idiomsList.setAdapter(new IdiomAdapter(appContext, dashboardResponse.getIdiomsList()));
                break;
        }
    }

    /**
     * Loads fresh book and archive drawables, tints each with the given color resource using
     * SRC_ATOP so the color covers the icon's opaque pixels, and sets them on the holder's images,
     * replacing what Picasso loaded.
     */
    private void applyIconColors(int book, int last, int recorder, DailySpeakingViewHolder dailySpeakingViewHolder) {
        Drawable img = ContextCompat.getDrawable(appContext, R.drawable.book);
        img.setColorFilter(ContextCompat.getColor(appContext, book), PorterDuff.Mode.SRC_ATOP);
        dailySpeakingViewHolder.bookImage.setImageDrawable(img);

        Drawable img2 = ContextCompat.getDrawable(appContext, R.drawable.last);
        img2.setColorFilter(ContextCompat.getColor(appContext, last), PorterDuff.Mode.SRC_ATOP);
        dailySpeakingViewHolder.lastLessonsImage.setImageDrawable(img2);
    }


    @Override
    public int getItemCount() {
        // Always eight slots, one per card in the order of onCreateViewHolder's cases; hidden
        // cards keep their slot as empty layouts.
        return 8;
    }
}
