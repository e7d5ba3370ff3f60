/*
 * Extends the base view callback with a notice carrying the loaded list of published listening
 * items.
 */
package listening.exercise.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningexercise.ListenlyPublishList;

import app.base.view.BaseViewCallback;

import java.util.List;

public interface ListeningExerciseCallback extends BaseViewCallback {

    void onListLoaded(List<ListenlyPublishList> publishList);
}
