/*
 * Package-private empty interface with no methods.
 */
package app.speakingarchive.model;

interface SpeakingArchiveModel {

}
