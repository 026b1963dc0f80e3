/*
 * Adapts a Volley success callback: it keeps a DriverRequestController and, on each response,
 * casts the payload to CourierScore and passes both to
 * DriverRequestController.$r8$lambda$CexR_4sglAXwB_Eua_dW9Fv2lmo.
 */
package com.garvotia.driver.tasks.network;

import com.android.volley.Response;
import com.garvotia.driver.driver.network.DriverRequestController;
import com.garvotia.driver.model.CourierScore;

public final /* synthetic */ class TripRequestController$$ExternalSyntheticLambda12 implements Response.Listener {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object controller;

    public /* synthetic */ TripRequestController$$ExternalSyntheticLambda12(DriverRequestController driverRequestController) {
        this.classId = 1;
        this.controller = driverRequestController;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        switch (this.classId) {
            default:
                // The unchecked cast throws ClassCastException if the request delivers anything
                // other than a CourierScore or null.
                DriverRequestController.$r8$lambda$CexR_4sglAXwB_Eua_dW9Fv2lmo((DriverRequestController) this.controller, (CourierScore) obj);
                return;
        }
    }
}
