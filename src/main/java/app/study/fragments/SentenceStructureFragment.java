/*
 * Shows the structures argument as HTML-styled text in one TextView and reveals the view only when
 * that argument is present and non-empty.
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

public class SentenceStructureFragment extends Fragment{
    TextView structuresView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_subjects_frag_sentence_structure, container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isAdded()) {
            structuresView = (TextView) view.findViewById(R.id.sentence_structure);
            // With a null or empty value the view keeps its layout-defined text and visibility, so
            // nothing new is shown.
            if(getArguments().getString("structures")!=null && !getArguments().getString("structures").equalsIgnoreCase("")){
                // Html.fromHtml renders the tags in the string as styled spans rather than literal
                // markup.
                structuresView.setText(Html.fromHtml(getArguments().getString("structures")));
                structuresView.setVisibility(View.VISIBLE);
            }
        }

    }
}
