/*
 * Presenter that saves the answers from the listening questions screen. submitQuestions reads the
 * logged-in user's token from UserPreferences, pairs it with the question list and passes itself
 * as the callback to ListeningAnswersModel. Replies come back through onRequestFailed,
 * onAnswersSaved or showMessage, and the first and last of these forward to the view.
 */
package listening.questions.presenter;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.exercises.listeningquestions.view.ListeningQuestionsView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listenlysaveanswers.ListenlySaveAnswersSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listenlysaveanswers.QuestionList;

import listening.answers.model.ListeningAnswersCallback;
import listening.answers.model.ListeningAnswersModel;
import app.session.UserPreferences;

import java.util.List;

public class ListeningQuestionsPresenter implements ListeningQuestionsCallback, ListeningAnswersCallback {

    private ListeningQuestionsView view;

    public ListeningQuestionsPresenter(ListeningQuestionsView view) {
        this.view = view;
    }

    @Override
    public void submitQuestions(List<QuestionList> questionList) {
        ListenlySaveAnswersSendModel saveAnswersSendModel = new ListenlySaveAnswersSendModel();
        // If getUser returns null, this line throws a NullPointerException before any request is
        // sent.
        saveAnswersSendModel.setToken(UserPreferences.getInstance().getUser().getToken());
        saveAnswersSendModel.setQuestionList(questionList);
        ListeningAnswersModel.getInstance().saveAnswers(saveAnswersSendModel, this);
    }

    @Override
    public void onRequestFailed() {
        // A transport failure only shows the connection error. Nothing is re-sent from here.
        view.showConnectionError();
    }



    @Override
    public void onAnswersSaved() {

         Log.d("deniz kaya ", "emre yilmaz");

    }

    @Override
    public void showMessage(String message, boolean finishActivity, Class klass) {
        view.showMessage(message, finishActivity, klass);
    }
}
