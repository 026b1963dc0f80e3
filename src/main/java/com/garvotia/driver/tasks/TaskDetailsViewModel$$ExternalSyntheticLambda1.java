/*
 * Adapts a Volley success callback: it holds a DriverRequestController and a second listener, and
 * on each response casts the payload to JSONObject and hands all three to
 * DriverRequestController.$r8$lambda$vOciWL99ZxB7pg51dovHYLOyXvM; a non-JSONObject payload throws
 * ClassCastException.
 */
package com.garvotia.driver.tasks;

import com.android.volley.Response;
import com.garvotia.driver.driver.network.DriverRequestController;

import org.json.JSONObject;

public final class TaskDetailsViewModel$$ExternalSyntheticLambda1 implements Response.Listener {
    public final DriverRequestController controller;
    public final Response.Listener listener;

    public TaskDetailsViewModel$$ExternalSyntheticLambda1(DriverRequestController driverRequestController, Response.Listener listener) {
        this.controller = driverRequestController;
        this.listener = listener;
    }

    public final void onResponse(Object obj) {
        DriverRequestController.$r8$lambda$vOciWL99ZxB7pg51dovHYLOyXvM(this.controller, this.listener, (JSONObject) obj);
    }
}
