/*
 * Empty interface with no methods; MarketMainService implements it as a marker type.
 */
package app.market.main.data;

public interface MarketMainMarker {
}
