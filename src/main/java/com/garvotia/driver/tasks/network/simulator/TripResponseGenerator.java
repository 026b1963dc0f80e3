/*
 * Response generator for trip-list requests. For FetchTrips it returns a preset array from
 * setResponseData if there is one, and otherwise the trips held in the cache. Any other request
 * type yields null.
 */
package com.garvotia.driver.tasks.network.simulator;

import com.garvotia.driver.network.NetworkRequestUtil;
import com.garvotia.driver.network.simulator.NetworkSimulator;
import com.garvotia.driver.tasks.model.Trip;
import com.garvotia.driver.tasks.network.TripCache;

public class TripResponseGenerator implements NetworkSimulator.ResponseGenerator<Trip[]> {

    private TripCache mTripCache;

    private Trip[] mNewResponse;

    public TripResponseGenerator(TripCache tripCache) {
        mTripCache = tripCache;
    }

    @Override
    public Trip[] generateResponse(Object[] parameters, NetworkRequestUtil.RequestType requestType){
        switch (requestType) {
            case FetchTrips:
                // A preset array takes priority over the cache, even when it is empty; calling
                // setResponseData with null falls back to the cache.
                if (mNewResponse != null) {
                    return mNewResponse;
                } else if ( mTripCache.getTrips().isEmpty() ) {
                    // An empty cache yields an empty array rather than null, so listeners can
                    // iterate without a null check.
                    return new Trip[0];
                }
                else {
                    // toArray with a zero-length argument allocates a new array sized to the
                    // cache; for example, three cached trips give a new Trip[3] holding those same
                    // trip references.
                    return mTripCache.getTrips().toArray(new Trip[0]);
                }
            // Any request type other than FetchTrips returns null.
            default:
                new StringBuilder().append("Unhandled RequestType ").append(requestType).append(", expected FetchTrips.");
                return null;
        }
    }

    @Override
    public void setResponseData(Trip[] newResponse) {
        mNewResponse = newResponse;
    }
}
