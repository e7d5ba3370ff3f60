/*
 * Builds a two-tab strip for today's lesson and the lesson archive. Each tab label is a custom
 * inflated text view, and two arrow images scroll the strip sideways. When the view is created,
 * the daily lesson fragment goes into the child container. After that, the tab listener either
 * swaps a new one in or logs an analytics event and leaves for the archive. Label colors are set
 * by hand: the selected tab's view turns the active blue and the unselected one turns gray.
 */
package app.dashboard.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.lesson.daily.view.DailyLessonFragment;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.lessonarchive.view.LessonArchiveActivity;

/**
 * Two tabs. Tab 0 hosts DailyLessonFragment in the dailySpeakingViewPager container. The other tab
 * starts LessonArchiveActivity and calls finish() on getActivity().
 */
public class DailySpeakingFragment extends Fragment {

    /**
     * Obtained in onCreateView, so it already exists when the listener logs the archive event.
     */
    private FirebaseAnalytics analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        analytics = FirebaseAnalytics.getInstance(getActivity());
        // The layout is inflated with a null parent, so no container layout parameters are
        // applied.
        return inflater.inflate(R.layout.dailyspeaking_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabLayout = view.findViewById(R.id.tabs);
        final ImageView left = view.findViewById(R.id.imageView2);
        ImageView right = view.findViewById(R.id.imageView3);
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("Günün Dersi");
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setText("Ders Arşivi");
        tabLayout.addTab(tab);


        tabLayout.setTabTextColors(Color.parseColor("#c7c7c7"), Color.parseColor("#309eff"));

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Each tab label is replaced by an inflated view. The listener later casts
            // getCustomView() back to TextView, so this layout's root must stay a TextView.
            TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.layout_textview_today_lesson_tab, null);
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(tv);
        }

        // The first added tab is already selected before the listener is attached, so its label is
        // colored here; no selection event will color it.
        TextView f = (TextView) tabLayout.getTabAt(0).getCustomView();
        f.setTextColor(getActivity().getResources().getColor(R.color.button_active_blue));


        // Arrow buttons scroll the tab strip sideways
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shifts the strip's horizontal scroll offset by 250 pixels; for example, an
                // offset of 100 becomes 350, and the left arrow takes it back to 100.
                tabLayout.scrollTo(tabLayout.getScrollX() + 250, 0);

            }
        });

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabLayout.scrollTo(tabLayout.getScrollX() - 250, 0);

            }
        });

        // Tab 0's content is loaded here directly. It is already selected when the listener is
        // attached, so onTabSelected will not load it.
        DailyLessonFragment dailyLessonFragment = new DailyLessonFragment();
        FragmentTransaction fragmentManager = getChildFragmentManager().beginTransaction();
        fragmentManager.replace(R.id.dailySpeakingViewPager, dailyLessonFragment);
        fragmentManager.commit();
        // onTabReselected is empty, so tapping the tab that is already selected neither reloads
        // the lesson nor changes colors.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {


                // The tab being left turns gray. This runs before onTabSelected colors the new
                // tab.
                TextView f = (TextView) tab.getCustomView();
                f.setTextColor(getActivity().getResources().getColor(R.color.gray));
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // When isAdded() is false, the method returns before both the transaction and the
                // recoloring.
                if (tab.getPosition() == 0) {
                    if (!isAdded()) {
                        return;
                    }

                    // Every return to tab 0 from the other tab builds a new DailyLessonFragment
                    // that replaces whatever the container holds.
                    DailyLessonFragment dailyLessonFragment = new DailyLessonFragment();
                    FragmentTransaction fragmentManager = getChildFragmentManager().beginTransaction();
                    fragmentManager.replace(R.id.dailySpeakingViewPager, dailyLessonFragment);
                    fragmentManager.commit();
                } else {


                    Bundle bndl = new Bundle();

                    bndl.putString("View_Archive", "");
                    analytics.logEvent("View_Archive", bndl);


                    // For the archive tab, the event is logged, LessonArchiveActivity is started
                    // and the host activity is finished.
                    DailySpeakingFragment.this.startActivity(new Intent(getActivity(), LessonArchiveActivity.class));
                    getActivity().finish();
                }
                // Reached after either branch unless the isAdded() check returned early, so the
                // archive tab is also colored just after finish() is called.
                TextView f = (TextView) tab.getCustomView();
                f.setTextColor(getActivity().getResources().getColor(R.color.button_active_blue));

            }
        });


    }


}
