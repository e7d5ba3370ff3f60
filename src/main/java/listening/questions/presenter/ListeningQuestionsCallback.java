/*
 * The single action through which the listening questions screen submits its answered question
 * list for saving.
 */
package listening.questions.presenter;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.listenlysaveanswers.QuestionList;

import java.util.List;

public interface ListeningQuestionsCallback {
    void submitQuestions(List<QuestionList> questionList);



}
