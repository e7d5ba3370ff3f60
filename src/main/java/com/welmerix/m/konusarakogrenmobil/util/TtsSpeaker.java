/*
 * The constructor starts the engine. In the engine's init listener it sets US English and the
 * progress listener before calling onReady, and speak and shutdown then act on that same engine.
 */
package com.welmerix.m.konusarakogrenmobil.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

/**
 * Speaks English text through the platform's TextToSpeech; tells its callback when the engine is
 * ready or failed to start.
 */
public class TtsSpeaker {

    public interface TtsCallback {
        void onReady(TtsSpeaker tts);

        void onInitFailed(int status);
    }

    private final TextToSpeech textToSpeech;
    private int utteranceCount;

    public TtsSpeaker(Context context, TtsCallback callback, UtteranceProgressListener listener) {
        // The lambda reaches the engine through this one-slot array because it cannot read the
        // final field before the constructor assigns it.
        final TextToSpeech[] holder = new TextToSpeech[1];
        holder[0] = new TextToSpeech(context, status -> {
            if (status == TextToSpeech.SUCCESS) {
                holder[0].setLanguage(Locale.US);
                holder[0].setOnUtteranceProgressListener(listener);
                callback.onReady(this);
            } else {
                callback.onInitFailed(status);
            }
        });
        textToSpeech = holder[0];
    }

    public void speak(String text) {
        // QUEUE_FLUSH drops anything still queued. Each call gets a new utterance id ("tts1",
        // "tts2" and so on) for the progress listener.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts" + (++utteranceCount));
    }

    public void shutdown(boolean stopSpeaking) {
        if (stopSpeaking) textToSpeech.stop();
        textToSpeech.shutdown();
    }
}
