/*
 * Receives the loaded menu list; failure and message callbacks come from the extended
 * BaseViewCallback.
 */
package app.exercises.model;

import app.base.view.BaseViewCallback;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.exercisesmain.MainMenuList;

import java.util.List;

public interface ExercisesCallback extends BaseViewCallback{
   void onMenuListLoaded(List<MainMenuList> mainMenuList);
}
