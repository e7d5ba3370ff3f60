/*
 * Shows a lesson's remark, strong points and weak points as plain text in three TextViews, taking
 * each from the fragment arguments under the keys remark, strongpoints and weakpoints once the
 * view exists.
 */
package app.study.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welmerix.m.konusarakogrenmobil.R;

public class CommentsLessonFragment extends Fragment {
    /**
     * Bound in onViewCreated and null before it runs.
     */
    TextView remarkView, strongPointsView, weakPointsView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.comments_frag_lesson, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isAdded()) {
            remarkView = (TextView) view.findViewById(R.id.text_view_remark);
            strongPointsView = (TextView) view.findViewById(R.id.text_view_strong_points);
            weakPointsView = (TextView) view.findViewById(R.id.text_view_weak_points);

            // A missing key makes getString return null, which the TextView shows as empty text.
            remarkView.setText(getArguments().getString("remark"));
            strongPointsView.setText(getArguments().getString("strongpoints"));
            weakPointsView.setText(getArguments().getString("weakpoints"));

        }
    }
}
