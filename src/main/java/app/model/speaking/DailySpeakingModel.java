/*
 * Empty package-private type that the daily speaking model implementation implements.
 */
package app.model.speaking;

interface DailySpeakingModel {

}
