/*
 * Marker type for the missed-call model; it declares no methods.
 */
package app.missedcall.callback;

interface MissedCallModel {

}
