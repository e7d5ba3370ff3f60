/*
 * Callback through which the dashboard request hands a successfully loaded response to its
 * listener.
 */
package app.dashboard.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.DashboardResponseModel;

import app.base.view.BaseViewCallback;

public interface DashboardCallback extends BaseViewCallback {
    void onDashboardLoaded(DashboardResponseModel dashboardResponseModel);
}
