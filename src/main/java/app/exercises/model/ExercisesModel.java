/*
 * Empty interface that ExercisesModelImpl implements; it declares no operations.
 */
package app.exercises.model;

interface ExercisesModel {

}
