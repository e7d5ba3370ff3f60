/*
 * Binds the activity's exercise list and back image fields from the inflated view by resource id.
 * Each lookup is required and typed, so a missing id or a wrong view type fails when binding.
 * unbind leaves the fields set.
 */
package com.welmerix.m.konusarakogrenmobil.activity.exercises.listening.view;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class ListeningExerciseActivity_ViewBinding implements Unbinder {
    public ListeningExerciseActivity_ViewBinding(ListeningExerciseActivity activity, View view) {
        activity.listViewListeningExercises = Utils.findRequiredViewAsType(view, R.id.listview_listening_exercises, "field 'listViewListeningExercises'", ListView.class);
        activity.imgViewGoBack = Utils.findRequiredViewAsType(view, R.id.imgview_listening_exercise_back, "field 'imgViewGoBack'", AppCompatImageView.class);
    }

  @Override
  public void unbind() {
  }
}
