/*
 * Runs a timed listening quiz for the question set stored in the current user session, or shows a
 * no-connection layout when offline. getLayoutId picks the layout and stores it in layoutId, which
 * initViews then reads. On the quiz layout, the session supplies the title, the duration in
 * seconds and the questions. An adapter renders the questions and receives the score boxes, time
 * bar and duration text. A one-second countdown updates the remaining time and the bar, and when
 * time runs out it ends the test by clicking the first row's end button.
 */
package com.welmerix.m.konusarakogrenmobil.activity.exercises.listeningquestions.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.welmerix.konusarakogrenmobil.adapters.ListeningQuestionAdapter;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.exercises.listening.view.ListeningExerciseActivity;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.session.UserModel;
import app.session.UserPreferences;
import app.base.view.BaseActivity;

public class ListeningQuestionsActivity extends BaseActivity implements View.OnClickListener, ListeningQuestionsView {
    int layoutId;
    BroadcastReceiver receiver;
    UserModel testSession;
    ConnectionDetector networkChecker;
    /**
     * Seconds left in the quiz; it starts at the session's quiz duration and drops by one on each
     * timer tick.
     */
    int remainingSeconds;
    CountDownTimer countDownTimer;

    TextView txtViewTitle;
    TextView txtViewDuration;
    ListView listViewQuestions;
    AppCompatImageView imgViewGoBack;
    SeekBar seekbarTime;

    TextView txtViewRemainingBox;
    TextView txtViewRightBox;
    TextView txtViewWrongBox;

    @Override
    protected int getLayoutId() {
        networkChecker = new ConnectionDetector(this);
        if (networkChecker.isConnected()) {
            layoutId = R.layout.activity_listening_exercise;
        } else {
            layoutId = R.layout.no_connection;
        }
        return layoutId;
    }

    @Override
    protected void initViews() {
        if (layoutId == R.layout.activity_listening_exercise) {
            imgViewGoBack.setOnClickListener(this);

            testSession = UserPreferences.getInstance().getUser();
            txtViewTitle.setText(testSession.getListeningTitle());
            txtViewDuration.setText(String.valueOf(testSession.getQuizDuration()));

            // The adapter is given the score boxes, time bar, duration text and this activity, so
            // it can reach all of them directly.
            ListeningQuestionAdapter adapter = new ListeningQuestionAdapter(this, testSession.getQuestions(), listViewQuestions, txtViewWrongBox, txtViewRightBox, txtViewRemainingBox,seekbarTime,txtViewDuration, this);

            listViewQuestions.setAdapter(adapter);

            remainingSeconds = testSession.getQuizDuration();
            // The bar runs from 0 to the full duration, so its progress value counts elapsed
            // seconds.
            seekbarTime.setMax(remainingSeconds);
            // The time bar only shows progress; the user cannot drag it
            seekbarTime.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            // The duration is in seconds but the timer takes milliseconds: a 60-second quiz gives
            // 60000 ms with a tick every 1000 ms.
            countDownTimer = new CountDownTimer(remainingSeconds * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    remainingSeconds -= 1;
                    txtViewDuration.setText(String.valueOf(remainingSeconds));
                    // Progress shows elapsed time: with a 60-second duration, after the first tick
                    // remainingSeconds is 59 and progress is 60 - 59 = 1.
                    seekbarTime.setProgress(testSession.getQuizDuration() - remainingSeconds);
                }

                @Override
                public void onFinish() {
                    // Time is up: end the test through the first item's end button, unless it
                    // was already ended (ending hides the time bar)
                    if(testSession.getQuestions().size() > 0 && seekbarTime.getVisibility() == View.VISIBLE){
                        View childView = getListItemView(0,listViewQuestions);
                        ((Button) childView.findViewById(R.id.btn_end_the_test)).performClick();
                    }
                }
            };

            countDownTimer.start();
        } else {
            registerConnectivityReceiver(layoutId);
        }
    }

    @Override
    public void onBackPressed() {
        // Returns to the exercise list screen with no extras, then finishes this quiz.
        startActivity(new Intent(this, ListeningExerciseActivity.class));
        finish();

        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onClick(View v) {
        // While offline the back image only shows a snackbar; when online it opens the exercise
        // list and finishes this quiz.
        if (!networkChecker.isConnected()) {
            showSnackbar(getResources().getString(R.string.internet_connection_error));
        } else {
            if (v == imgViewGoBack) {
                startActivity(new Intent(this, ListeningExerciseActivity.class));
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and keeps onFinish from clicking the end button after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void showMessage(String message, boolean goToBack, Class clazz) {
        super.navigate(message, goToBack, clazz);
    }

    @Override
    public void showConnectionError() {
        showErrorDialog();
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
