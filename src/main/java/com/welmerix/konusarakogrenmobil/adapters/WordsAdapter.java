/*
 * Shows a list of words, and each row can speak its word aloud or translate it. Tapping the
 * speaker icon hides it, starts a spinner, and asks the WordsFragment presenter to speak the word
 * with the row's speech listener. When speech ends or fails, the listener restores the icon on the
 * UI thread. Tapping the word sends it to a translator and reports the result through the
 * presenter's snackbar. The context must be a MainActivity, because the speech callback casts it
 * to post work to the UI thread.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.content.Context;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.speaking.TranslateListener;
import app.model.speaking.TranslateModel;
import app.model.speaking.TranslateModelImpl;
import app.study.fragments.WordsFragment;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.translate.TranslateResponseModel;
import com.welmerix.m.konusarakogrenmobil.util.DebouncedClickListener;
import com.victor.loading.rotate.RotateLoading;

import java.util.List;

public class WordsAdapter extends RecyclerView.Adapter {

    Context context;
    private List<String> words;
    private WordsFragment presenter;
    /**
     * Shared by all rows and replaced with a new TranslateModelImpl on every bind, so a tap uses
     * whichever instance was assigned last.
     */
    private TranslateModel translator;

    class WordViewHolder extends RecyclerView.ViewHolder {

        ImageView speakerImage;
        TextView wordText;
        RotateLoading loadingIndicator;

        WordViewHolder(View view) {
            super(view);
            speakerImage = view.findViewById(R.id.speaker_image);
            wordText = view.findViewById(R.id.text_view_words);
            loadingIndicator = view.findViewById(R.id.rotate_loading_indicator);
        }

        /**
         * Utterance callbacks may arrive off the main thread, so the view changes are posted to
         * the UI thread through the activity.
         */
        private void onSpeechFinished() {
            ((MainActivity) context).runOnUiThread(new Runnable() {
                @Override public void run() {
                    loadingIndicator.stop();
                    speakerImage.setVisibility(View.VISIBLE);
                }
            });
        }

        /**
         * Done and error both end in the same restore, so the spinner stops whether or not speech
         * succeeds.
         */
        private UtteranceProgressListener speechListener = new UtteranceProgressListener() {
            @Override public void onStart(String s) {
            }

            @Override public void onDone(String s) {
                onSpeechFinished();
            }

            @Override public void onError(String s) {
                onSpeechFinished();
            }
        };

        void bind() {
            // The position is captured once at bind time, and both click handlers use it for
            // words.get.
            final int position = getAdapterPosition();

            translator = new TranslateModelImpl();

            wordText.setText(words.get(position));

            speakerImage.setOnClickListener(new DebouncedClickListener(200) {
                @Override public void onDebouncedClick(View view) {
                    // animate image visibility(hide) and loading indicator visibility(show)
                    speakerImage.setVisibility(View.GONE);
                    loadingIndicator.start();

                    // init tts
                    presenter.initTts(words.get(position), speechListener);
                }
            });

            wordText.setOnClickListener(new DebouncedClickListener(200) {
                @Override public void onDebouncedClick(View view) {
                    translator.translate(words.get(position), new TranslateListener() {
                        @Override public void onRequestFailed() {
                            if (context != null) {
                                presenter.showSnackbar("", "Hata oluştu!");
                            }
                        }

                        @Override public void onEmpty() {
                            if (context != null) {
                                presenter.showSnackbar("", "Error happened");
                            }
                        }

                        @Override public void onTranslated(TranslateResponseModel responseModel) {
                            if (context != null) {
                                // Shows the word with the first returned translation, or an empty
                                // string when the response has no word list.
                                presenter.showSnackbar(words.get(position),
                                    responseModel.getWords() != null ? responseModel.getWords()
                                        .get(0) : "");
                            } else {
                                Log.d("null variable:", "getActivity is null..");
                            }
                        }
                    });
                }
            });
        }
    }

    public WordsAdapter(Context context, List<String> words, WordsFragment presenter) {
        this.context = context;
        this.words = words;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater =
            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new WordViewHolder(
            (inflater != null ? inflater.inflate(R.layout.words_layout, parent, false) : null));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (words == null) return 0;
        return words.size();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WordViewHolder cell = (WordViewHolder) holder;
        cell.bind();
    }

    /**
     * Returning the position makes every row its own view type, so a holder is never recycled into
     * a different position; onCreateViewHolder ignores the type.
     */
    @Override public int getItemViewType(int position) {
        return position;
    }
}
