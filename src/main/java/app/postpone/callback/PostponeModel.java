/*
 * Marker type for the postpone model; it declares no methods.
 */
package app.postpone.callback;

interface PostponeModel {

}
