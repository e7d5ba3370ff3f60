/*
 * Empty package-private interface that declares no methods; DashboardRepository implements it.
 */
package app.dashboard.model;

interface MainModelMarker {
}
