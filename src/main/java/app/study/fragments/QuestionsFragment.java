/*
 * Shows the questions argument, parsed as HTML, in a single TextView and makes that view visible
 * only when the argument is present and non-empty.
 */
package app.study.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welmerix.m.konusarakogrenmobil.R;

public class QuestionsFragment extends Fragment {
    TextView questionsView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_subjects_frag_level_questions, container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isAdded()) {
            questionsView = (TextView) view.findViewById(R.id.bolum_sorulari);
            // A null or empty value leaves the view with whatever text and visibility the layout
            // gives it.
            if(getArguments().getString("questions")!=null && !getArguments().getString("questions").equalsIgnoreCase("")){
                // Html.fromHtml turns markup such as paragraph and bold tags into styled text
                // before display.
                questionsView.setText(Html.fromHtml(getArguments().getString("questions")));
                questionsView.setVisibility(View.VISIBLE);
            }
        }
    }
}
