/*
 * Simulates PATCH responses against an in-memory trip cache. For an AcceptOffer request it sets
 * the current UTC time as the accepted time on each cached trip whose id matches the first
 * parameter. For every request type it replies with a new empty JSON object, so callers see the
 * effect only through the changed trips.
 */
package com.garvotia.driver.tasks.network.simulator;

import com.garvotia.driver.network.NetworkRequestUtil;
import com.garvotia.driver.network.simulator.NetworkSimulator;
import com.garvotia.driver.tasks.model.Trip;
import com.garvotia.driver.tasks.network.TripCache;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONObject;

public class PatchResponseGenerator implements NetworkSimulator.ResponseGenerator<JSONObject> {
    private TripCache mTripCache;

    public PatchResponseGenerator(TripCache tripCache) {
        mTripCache = tripCache;
    }

    @Override
    public JSONObject generateResponse(Object[] parameters, NetworkRequestUtil.RequestType requestType){
        // Only AcceptOffer changes any state; every other type falls through without touching the
        // cache.
        switch (requestType)
        {
            case AcceptOffer:
                mockAcceptOffer(parameters);
                break;
            default:
                break;
        }

        new StringBuilder().append("Unhandled RequestType ").append(requestType).append(", expected AcceptOffer.");
        // The reply carries no data for any request type.
        return new JSONObject();
    }

    /**
     * Does nothing, because this generator keeps no preset response.
     */
    @Override
    public void setResponseData(JSONObject object) {
    }

    /**
     * The loop does not stop at the first match, so every trip sharing the id is stamped.
     */
    private void mockAcceptOffer(Object[] parameters) {
        for (Trip trip : mTripCache.getTrips()) {
            // parameters[0] must be a String trip id. A non-String throws ClassCastException and
            // an empty array throws ArrayIndexOutOfBoundsException, but only when the cache holds
            // at least one trip, because the check runs inside the loop.
            if (trip.getId().equals((String) parameters[0])) {
                // Joda's DateTime toString gives ISO 8601 text that includes the UTC offset.
                trip.setAcceptedTime(DateTime.now(DateTimeZone.UTC).toString());
            }
        }
    }
}
