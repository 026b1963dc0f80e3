/*
 * Adapts a Volley error callback: it keeps a DriverRequestController and a caller's ErrorListener
 * and, on each error, hands both plus the VolleyError to
 * DriverRequestController.$r8$lambda$ieE8KUj_8IiwdE7UP6VVqS7oAYM.
 */
package com.garvotia.driver.tasks.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garvotia.driver.driver.network.DriverRequestController;

public final /* synthetic */ class TripRequestController$$ExternalSyntheticLambda1 implements Response.ErrorListener {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object controller;
    public final /* synthetic */ Response.ErrorListener listener;

    public /* synthetic */ TripRequestController$$ExternalSyntheticLambda1(DriverRequestController driverRequestController, Response.ErrorListener errorListener) {
        this.classId = 1;
        this.controller = driverRequestController;
        this.listener = errorListener;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        // The switch has only a default branch, so the value in classId (1 from this constructor)
        // never changes which call runs.
        switch (this.classId) {
            default:
                DriverRequestController.$r8$lambda$ieE8KUj_8IiwdE7UP6VVqS7oAYM((DriverRequestController) this.controller, this.listener, volleyError);
                return;
        }
    }
}
