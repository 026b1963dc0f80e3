/*
 * Routes Volley error responses to one of three handlers through a single listener class. Each
 * constructor fixes the target object and its kind code. onErrorResponse casts target back to the
 * matching type and forwards the error to a static handler, so kind and target type must always
 * agree.
 */
package com.garvotia.driver.offer;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garvotia.driver.availability.ClockOutIntentService;
import com.garvotia.driver.network.DriverPatchRequestCreator;
import com.garvotia.driver.notification.FCMTokenUpdateService;

// Shared error listener; kind selects which target handles the error
public final class TripOfferActivity$$ExternalSyntheticLambda2 implements Response.ErrorListener {
    /**
     * 0 for a trip offer activity, 1 for a clock-out service and 2 for a driver patch payload;
     * only the constructors set it.
     */
    public final int kind;
    public final Object target;

    public TripOfferActivity$$ExternalSyntheticLambda2(ClockOutIntentService clockOutIntentService) {
        this.kind = 1;
        this.target = clockOutIntentService;
    }

    public TripOfferActivity$$ExternalSyntheticLambda2(DriverPatchRequestCreator.DriverPatchPayload driverPatchPayload) {
        this.kind = 2;
        this.target = driverPatchPayload;
    }

    public TripOfferActivity$$ExternalSyntheticLambda2(TripOfferActivity tripOfferActivity) {
        this.kind = 0;
        this.target = tripOfferActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.kind) {
            case 0:
                TripOfferActivity.onFetchOffersError((TripOfferActivity) this.target, volleyError);
                return;
            case 1:
                ClockOutIntentService.$r8$lambda$KxD6HjjRHhpWMEa723Do1NshDMo((ClockOutIntentService) this.target, volleyError);
                return;
            // Any kind other than 0 or 1 lands here, so this branch assumes the target is a driver
            // patch payload.
            default:
                FCMTokenUpdateService.$r8$lambda$P_8JtVrHsCCJ8Pf36jPUCpiBJ8E((DriverPatchRequestCreator.DriverPatchPayload) this.target, volleyError);
                return;
        }
    }
}
