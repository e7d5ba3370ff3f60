/*
 * Runs a multiple-choice listening quiz in a ListView: each row holds one question with options A
 * to D, and the end button triggers grading. answerStates keeps one LayoutOptions per question and
 * reuses its fields as storage: label holds the picked letter, the four show flags say which
 * option is checked, paddingStart and paddingEnd hold the right and wrong icon visibility, and
 * styleId holds the end button's visibility. getView rebuilds rows from that state, the radio
 * listener writes to it, and onClick grades the answers, fills the summary views and submits
 * through ListeningQuestionsPresenter.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.exercises.listeningquestions.view.ListeningQuestionsView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningdetail.Question;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listenlysaveanswers.QuestionList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.welmerix.m.konusarakogrenmobil.util.LayoutOptions;

import listening.questions.presenter.ListeningQuestionsCallback;
import listening.questions.presenter.ListeningQuestionsPresenter;
import ui.widget.snackbar.AppSnackbar;

import java.util.ArrayList;
import java.util.List;

public class ListeningQuestionAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Set to true by onClick and never cleared in this class; while it is true, getView colors the
     * options by correctness and makes them unclickable.
     */
    private boolean answersChecked;
    private TextView timerText;
    private TextView correctCountText;
    private TextView wrongCountText;
    private TextView titleText;
    private ListeningQuestionsCallback answerSubmitter;
    ConnectionDetector connectivityChecker;

    private final Context context;
    private final List<Question> questions;
    /**
     * One entry per question, in the same order as questions; getView, the radio listener and
     * onClick all index both lists by position, so the two must stay the same size.
     */
    private List<LayoutOptions> answerStates;
    private ListView listView;
    private SeekBar progressBar;

    private FirebaseAnalytics firebaseAnalytics;


    /**
     * The ListView and the summary views are kept so onClick can reach the rows and update the
     * header after grading; view is used to build the presenter and to report a null question
     * list.
     */
    public ListeningQuestionAdapter(Context context, List<Question> questions, ListView listView,
                                    TextView wrongCountText, TextView correctCountText,
                                    TextView titleText, SeekBar progressBar, TextView timerText,
                                    ListeningQuestionsView view) {
        this.answersChecked = false;
        this.context = context;
        this.questions = questions;
        this.listView = listView;
        this.timerText = timerText;
        this.titleText = titleText;
        this.correctCountText = correctCountText;
        this.wrongCountText = wrongCountText;
        this.progressBar = progressBar;

        this.connectivityChecker = new ConnectionDetector(context);
        this.answerSubmitter = new ListeningQuestionsPresenter(view);

        answerStates= new ArrayList<>();
        if( this.questions != null) {
            for(int i = 0 ; i < this.questions.size(); i++) {

                LayoutOptions answerOptionState = new LayoutOptions();
                answerStates.add(answerOptionState);
            }
            // The analytics instance is created only when questions exist, which is enough for
            // onClick, because onClick can only start from the button of a row and rows exist only
            // for non-null questions.
            firebaseAnalytics= FirebaseAnalytics.getInstance(this.context);
        } else {
            // With null questions the list stays empty because getCount returns 0, and the view
            // shows the connection error.
            view.showConnectionError();
        }

    }

    @Override
    public int getCount() {
        if(questions == null) {
            return 0;
        }
        return questions.size();
    }

    @Override
    public Question getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        // Every call inflates a new row and ignores convertView, so everything this row shows must
        // come from answerStates and questions, not from a recycled view.
        view = layoutInflater.inflate(R.layout.listening_question_item, null);

        final Question _item = getItem(position);

        TextView textViewQuestionOrder;
        TextView textViewQuestionContent;
        RadioButton radioButton1;
        RadioButton radioButton2;
        RadioButton radioButton3;
        RadioButton radioButton4;
        RadioGroup radioGroup;
        Button button;
        AppCompatImageView imgViewRight;
        AppCompatImageView imgViewWrong;


        imgViewRight = view.findViewById(R.id.imgViewRight);
        imgViewWrong = view.findViewById(R.id.imgViewWrong);

        textViewQuestionOrder = view.findViewById(R.id.txtViewQuestionOrder);
        textViewQuestionContent = view.findViewById(R.id.txtViewQuestionContent);

        radioGroup = view.findViewById(R.id.radioGroup);

        radioButton1 = view.findViewById(R.id.optionA);
        radioButton2 = view.findViewById(R.id.optionB);
        radioButton3 = view.findViewById(R.id.optionC);
        radioButton4 = view.findViewById(R.id.optionD);

        button = view.findViewById(R.id.btn_end_the_test);

        // The stored visibility constants go straight to setVisibility, so a row rebuilt after
        // scrolling or after notifyDataSetChanged still shows the grading that onClick recorded.
        imgViewRight.setVisibility(answerStates.get(position).getPaddingStart());
        imgViewWrong.setVisibility(answerStates.get(position).getPaddingEnd());

        button.setOnClickListener(this);

        // Only the last row's end button takes its visibility from styleId; once onClick stores
        // GONE there, a rebuilt last row stays without the button.
        if(this.questions.size() - 1 == position ) {
            button.setVisibility(answerStates.get(position).getStyleId());
        }

        // Each option follows the same order: a pick that is not the correct answer gets the first
        // color, the correct answer gets the second whether or not it was picked, and any other
        // option is black. For example, with label "B" and answer "C", B gets the first color, C
        // the second, and A and D black.
        if (answersChecked == true) {

            // String.matches takes a regular expression, so with a single-letter pattern such as
            // "A" it acts as a whole-string equality test.
            if(answerStates.get(position).getLabel().matches("A") && !questions.get(position).getAnswer().matches("A")) {
                radioButton1.setTextColor(Color.parseColor("#e07a7a"));
            }else if(questions.get(position).getAnswer().matches("A")){
                radioButton1.setTextColor(Color.parseColor("#64bc71"));
            }else{
                radioButton1.setTextColor(Color.parseColor("#000000"));
            }
            if(answerStates.get(position).getLabel().matches("B") && !questions.get(position).getAnswer().matches("B")) {
                radioButton2.setTextColor(Color.parseColor("#e07a7a"));
            }else if(questions.get(position).getAnswer().matches("B")){
                radioButton2.setTextColor(Color.parseColor("#64bc71"));
            }else{
                radioButton2.setTextColor(Color.parseColor("#000000"));
            }
            if(answerStates.get(position).getLabel().matches("C") && !questions.get(position).getAnswer().matches("C")) {
                radioButton3.setTextColor(Color.parseColor("#e07a7a"));
            }else if(questions.get(position).getAnswer().matches("C")){
                radioButton3.setTextColor(Color.parseColor("#64bc71"));
            }else{
                radioButton3.setTextColor(Color.parseColor("#000000"));
            }
            if(answerStates.get(position).getLabel().matches("D") && !questions.get(position).getAnswer().matches("D")) {
                radioButton4.setTextColor(Color.parseColor("#e07a7a"));
            }else if(questions.get(position).getAnswer().matches("D")){
                radioButton4.setTextColor(Color.parseColor("#64bc71"));
            }else{
                radioButton4.setTextColor(Color.parseColor("#000000"));
            }

            // With the options unclickable, the graded choice cannot change after the test ends.
            radioButton1.setClickable(false);
            radioButton2.setClickable(false);
            radioButton3.setClickable(false);
            radioButton4.setClickable(false);

        }

        textViewQuestionOrder.setText(   _item.getQuestionOrder() + ". Soru");
        textViewQuestionContent.setText(_item.getQuestion());
        radioButton1.setText(_item.getOptionA());
        radioButton2.setText(_item.getOptionB());
        radioButton3.setText(_item.getOptionC());
        radioButton4.setText(_item.getOptionD());

        // The checked option is restored from the four flags before the group listener is
        // attached, so restoring it does not call the listener and cannot overwrite the stored
        // state.
        radioButton1.setSelected(answerStates.get(position).isShowTop());
        radioButton1.setChecked(answerStates.get(position).isShowTop());

        radioButton2.setSelected(answerStates.get(position).isShowBottom());
        radioButton2.setChecked(answerStates.get(position).isShowBottom());

        radioButton3.setSelected(answerStates.get(position).isShowLeft());
        radioButton3.setChecked(answerStates.get(position).isShowLeft());

        radioButton4.setSelected(answerStates.get(position).isShowRight());
        radioButton4.setChecked(answerStates.get(position).isShowRight());

        // position is final and captured, so each row's listener writes only to its own question's
        // state; each case leaves exactly one of the four flags true, matching the letter put in
        // label.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.optionA:
                        answerStates.get(position).setLabel("A");
                        answerStates.get(position).setShowTop(true);
                        answerStates.get(position).setShowBottom(false);
                        answerStates.get(position).setShowLeft(false);
                        answerStates.get(position).setShowRight(false);
                        break;

                    case R.id.optionB:
                        answerStates.get(position).setLabel("B");
                        answerStates.get(position).setShowTop(false);
                        answerStates.get(position).setShowBottom(true);
                        answerStates.get(position).setShowLeft(false);
                        answerStates.get(position).setShowRight(false);
                        break;

                    case R.id.optionC:
                        answerStates.get(position).setLabel("C");
                        answerStates.get(position).setShowTop(false);
                        answerStates.get(position).setShowBottom(false);
                        answerStates.get(position).setShowLeft(true);
                        answerStates.get(position).setShowRight(false);
                        break;

                    case R.id.optionD:
                        answerStates.get(position).setLabel("D");
                        answerStates.get(position).setShowTop(false);
                        answerStates.get(position).setShowBottom(false);
                        answerStates.get(position).setShowLeft(false);
                        answerStates.get(position).setShowRight(true);
                        break;
                }
            }
        });




        return view;
    }

    /**
     * Grades every question in one pass, refreshes the list, swaps the progress bar, timer and
     * title for the two counts, and submits the answers only when connected. Grading and the
     * counts are shown whether or not a connection exists; the submission and the Finish_Questions
     * event depend on it.
     */
    @Override
    public void onClick(View v) {

        int numberOfcorrectAnswer = 0; int numberOfWrongAnswer = 0;
        answersChecked =true;
        List<QuestionList> questionLists = new ArrayList<>();


        for(int i = 0 ; i < this.questions.size(); i++) {

            // For a row that is off screen, getViewAt returns a newly built view that is not
            // attached, so changes to it do not appear; the state written to answerStates below
            // carries the result to such rows when they are built again.
            View v1 = getViewAt(i,this.listView);

            ImageView imgRight = (AppCompatImageView) v1.findViewById(R.id.imgViewRight);
            ImageView imgWrong = (AppCompatImageView) v1.findViewById(R.id.imgViewWrong);
            Button button = (Button) v1.findViewById(R.id.btn_end_the_test);

            // Each submitted entry pairs the picked letter with the question's id, one entry per
            // question in list order.
            QuestionList question = new QuestionList();
            question.setAnswer(answerStates.get(i).getLabel());
            question.setQuestionId(getItem(i).getId());
            questionLists.add(question);

            // Storing GONE in styleId keeps the end button hidden when getView rebuilds the last
            // row.
            answerStates.get(i).setStyleId(View.GONE);
            button.setVisibility(answerStates.get(i).getStyleId());

            // The correct answer is used as the regex pattern, so label "B" against answer "B"
            // counts as correct and against "C" as wrong; each question adds to exactly one of the
            // two counts.
            if(answerStates.get(i).getLabel().matches(questions.get(i).getAnswer())) {
                numberOfcorrectAnswer++;
                answerStates.get(i).setPaddingStart(View.VISIBLE);
                imgRight.setVisibility(answerStates.get(i).getPaddingStart());
            } else {
                numberOfWrongAnswer++;
                answerStates.get(i).setPaddingEnd(View.VISIBLE);
                imgWrong.setVisibility(answerStates.get(i).getPaddingEnd());
            }

        }

        // Rows on screen are built again, so they show the grading and lock their options too.
        notifyDataSetChanged();
        progressBar.setVisibility(View.GONE);
        timerText.setVisibility(View.GONE);
        this.titleText.setVisibility(View.GONE);

        // These counts come from the loop above and are shown as the only result summary once the
        // timer, progress bar and title are hidden.
        wrongCountText.setText("Yanlış Cevap : " + numberOfWrongAnswer);
        correctCountText.setText("Doğru Cevap : " + numberOfcorrectAnswer);

        correctCountText.setVisibility(View.VISIBLE);
        wrongCountText.setVisibility(View.VISIBLE);

        if (connectivityChecker.isConnected()) {
            answerSubmitter.submitQuestions(questionLists);
            Bundle firebaseBundle = new Bundle();
            firebaseBundle.putString("Finish_Questions", "");
            firebaseAnalytics.logEvent("Finish_Questions", firebaseBundle);
        }else {
            AppSnackbar snackbar = AppSnackbar.with((Activity) context);
            snackbar.setTitle(context.getResources().getString(R.string.internet_connection_error), -1);
            snackbar.setDuration(4000);
            snackbar.setAutoHide(true);
            snackbar.setHeight(75);
            snackbar.show(R.color.snack_bar_red);
        }

    }

    // Returns the visible row view for the position, or builds one through the adapter when it is off screen
    private View getViewAt(int position, ListView listView) {

        // Visible children are indexed from the first visible position: with first position 3 and
        // 4 children, positions 3 to 6 map to children 0 to 3, so position 5 returns child 2 and
        // position 8 is built through getView.
        final int firstItem = listView.getFirstVisiblePosition();
        final  int lastItem = firstItem + listView.getChildCount() - 1;
        if (position < firstItem || position > lastItem) {
            return listView.getAdapter().getView(position, null, listView);
        } else {
            return listView.getChildAt(position - firstItem);
        }

    }


}
