/*
 * Empty package-private type that the listening exercise model implementation declares it
 * implements.
 */
package listening.exercise.model;

interface ListeningExerciseModel {

}
