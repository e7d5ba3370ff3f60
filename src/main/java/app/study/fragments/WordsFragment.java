/*
 * Shows a list of study words passed in as a JSON argument. It offers public methods for a top
 * snackbar showing a word with its translation and for text-to-speech playback, and the adapter is
 * handed the fragment itself. onCreateView keeps the snackbar parent and onViewCreated sets the
 * inflater showSnackbar needs, so snackbars work only after the view is created. Speakers made by
 * initTts are shut down together when the view is destroyed.
 */
package app.study.fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.UtteranceProgressListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidadvance.topsnackbar.TSnackbar;
import com.google.gson.Gson;
import com.welmerix.konusarakogrenmobil.adapters.WordsAdapter;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.welmerix.m.konusarakogrenmobil.util.TtsSpeaker;

import java.util.ArrayList;

import app.model.speaking.TranslateModelImpl;

public class WordsFragment extends Fragment {

    /**
     * Built only when a non-empty words argument exists; otherwise it stays null.
     */
    WordsAdapter adapter;

    RecyclerView recyclerView;
    /**
     * Holds the most recent speaker from initTts; earlier ones remain only in ttsSpeakers.
     */
    TtsSpeaker ttsManager;
    private final ArrayList<TtsSpeaker> ttsSpeakers = new ArrayList<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every TtsSpeaker initTts built is released here.
        for (TtsSpeaker speaker : ttsSpeakers) {
            speaker.shutdown(true);
        }
        // Clearing the list keeps a later view lifecycle from shutting down the same speakers
        // twice.
        ttsSpeakers.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved as the parent view for every TSnackbar made in showSnackbar.
        this.container = container;
        return inflater.inflate(R.layout.study_subjects_frag_words, container, false);
    }

    public void showSnackbar(String word, String translate) {
        // layoutInflater is only set in onViewCreated when isAdded() is true. Until then this method
        // does nothing.
        if(layoutInflater==null)
            return;
        View snackbar;
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The overlay is inflated and added to the activity window only once per fragment
        // instance, on the first snackbar.
        if (snackbarOverlay == null) {
            snackbarOverlay = layoutInflater.inflate(R.layout.custom_tsnack_bar,null);
            getActivity().getWindow().addContentView(snackbarOverlay, lp);
        }
        String resultOfTranslation = "";

        // For word "cat" and translation "X" the text is "cat: X"; an empty word leaves only the
        // translation.
        if (!word.equalsIgnoreCase(""))
            resultOfTranslation = word + ": " + translate;
        else
            resultOfTranslation = translate;

        TSnackbar snackbars = TSnackbar.make(container, resultOfTranslation, TSnackbar.LENGTH_LONG);
        snackbar = snackbars.getView();
        snackbar.setPadding(30, 40, 0, 40);

        TextView textView = (TextView) snackbar.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(23);
        textView.setTypeface(null, Typeface.BOLD);

        snackbar.setBackgroundColor(getResources().getColor(R.color.point_e_color));
        snackbars.show();

    }

    LayoutInflater layoutInflater;
    private ViewGroup container;
    private View snackbarOverlay;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Everything here, including the list setup, runs only while the fragment is attached to
        // an activity.
        if (isAdded()) {

            ConnectionDetector connectionDetector = new ConnectionDetector(getActivity().getApplicationContext());
            TranslateModelImpl translateModel = new TranslateModelImpl();

            ImageView speakerImage = view.findViewById(R.id.speaker_image);

            recyclerView = view.findViewById(R.id.words_recycler_view);
            layoutInflater = getLayoutInflater();

            if (getArguments() != null) {
                // A null or empty words argument leaves the list without an adapter.
                if (getArguments().getString("words") != null)
                    if (!getArguments().getString("words").equalsIgnoreCase("")) {
                        String words = getArguments().getString("words");
                        Gson gson = new Gson();
                        // Parsed into a raw ArrayList, so Gson yields its default element types:
                        // strings, doubles, lists or maps.
                        ArrayList list = gson.fromJson(words, ArrayList.class);

                        adapter = new WordsAdapter(getActivity(), list, this);

                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(adapter);
                    }
            }

        }
    }


    /**
     * Every call builds a new TtsSpeaker and replaces ttsManager. Each one is kept and shut down
     * in onDestroyView. The text is spoken once the engine reports it is ready.
     */
    public void initTts(String text, UtteranceProgressListener utteranceProgressListener) {
        ttsManager = new TtsSpeaker(getActivity(), new TtsSpeaker.TtsCallback() {
            @Override
            public void onReady(TtsSpeaker tts) {
                // The text is captured from the initTts call, so each speaker says the text it was
                // created for.
                tts.speak(text);
            }

            @Override
            public void onInitFailed(int initStatus) {
                // Init failures reach the caller through the same listener as utterance errors,
                // with a fixed message.
                utteranceProgressListener.onError("initFailed!");
            }
        }, utteranceProgressListener);
        // Added before the engine is ready, so a speaker that is still initialising is also shut
        // down in onDestroyView.
        ttsSpeakers.add(ttsManager);
    }


}
