/*
 * Adapts a Volley error callback: it holds a TripRequestController and a second error listener,
 * and on each error response hands both of them plus the VolleyError to
 * TripRequestController.$r8$lambda$9lLqhC3BRTAwlX_sLf05sjKxHyU, which decides what the wrapped
 * listener receives.
 */
package com.garvotia.driver.tasks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garvotia.driver.tasks.network.TripRequestController;

public final class TaskDetailsViewModel$$ExternalSyntheticLambda0 implements Response.ErrorListener {
    public final TripRequestController controller;
    public final Response.ErrorListener listener;

    public TaskDetailsViewModel$$ExternalSyntheticLambda0(TripRequestController tripRequestController, Response.ErrorListener errorListener) {
        this.controller = tripRequestController;
        this.listener = errorListener;
    }

    public final void onErrorResponse(VolleyError volleyError) {
        TripRequestController.$r8$lambda$9lLqhC3BRTAwlX_sLf05sjKxHyU(this.controller, this.listener, volleyError);
    }
}
