/*
 * Shows a listening exercise's preview image with buttons to go back to the exercise list or go on
 * to its questions. The analytics instance and layout are set up in onCreateView, the back button
 * in onViewCreated, and the image and questions button in onActivityCreated, which runs after
 * both, so analytics is ready before any click. Both buttons start their target screen and finish
 * the host activity.
 */
package listening.video.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.exercises.listening.view.ListeningExerciseActivity;
import com.welmerix.m.konusarakogrenmobil.activity.exercises.listeningquestions.view.ListeningQuestionsActivity;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.squareup.picasso.Picasso;

import ui.widget.snackbar.AppSnackbar;

public class ListeningVideoFragment extends Fragment {
    ConnectionDetector networkUtil;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        networkUtil = new ConnectionDetector(getContext());
        // Found through the host activity's view hierarchy rather than the fragment's own view.
        ImageView imageview_video = getActivity().findViewById(R.id.imageview_video);
        // Arguments must be present; a null or empty image address shows the default image, and a
        // failed load falls back to it too.
        if (getArguments().getString("videoimage") != null && !getArguments().getString("videoimage").equalsIgnoreCase("")) {
            Picasso.get().load(getArguments().getString("videoimage")).error(R.mipmap.default_image).into(imageview_video);
        } else {
            Picasso.get().load(R.mipmap.default_image).into(imageview_video);
        }

        getActivity().findViewById(R.id.btn_go_to_questions).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Offline, a red snackbar shows for 4000 ms and the questions screen is not
                // opened.
                if (!networkUtil.isConnected()) {
                    AppSnackbar appSnackbar = AppSnackbar.with(getActivity());
                    appSnackbar.setTitle(getResources().getString(R.string.internet_connection_error), -1);
                    appSnackbar.setDuration(4000);
                    appSnackbar.setAutoHide(true);
                    appSnackbar.setHeight(75);
                    appSnackbar.show(R.color.snack_bar_red);
                }
                else {
                    Bundle params = new Bundle();
                    params.putString("Exercise_Type", "Listening");
                    params.putString("Category",getArguments().getString("category"));
                    // Logs the event with the category argument before leaving, so it is recorded
                    // even though the activity finishes next.
                    analytics.logEvent("Answer_Questions", params);
                    Intent intent = new Intent(getActivity(), ListeningQuestionsActivity.class);
                    startActivity(intent);
                    // Finishing the host means going back from the questions screen does not
                    // return here.
                    getActivity().finish();
                }
            }
        });
    }

    private FirebaseAnalytics analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        analytics = FirebaseAnalytics.getInstance(getContext());
        return inflater.inflate(R.layout.fragment_test_time, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        v.findViewById(R.id.imgViewGoBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ListeningExerciseActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
    }
}
