/*
 * Marker interface with no methods, implemented by the missed-call repository.
 */
package app.missedcall.repository;

public interface MissedCallMarker {

}
