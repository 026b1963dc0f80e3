/*
 * Simulated fetch-trips request. On completion, this override asks the response generator for a
 * result built from the stored parameters and request type, and passes it to the success listener.
 */
package com.garvotia.driver.tasks.network.simulator;

import com.android.volley.Response;
import com.garvotia.driver.network.RequestCreator;
import com.garvotia.driver.network.simulator.NetworkSimulator;

public class FetchTripsSimulator<T> extends NetworkSimulator<T> {
    public FetchTripsSimulator(Response.Listener<T> listener, Response.ErrorListener errorListener, Object[] args, RequestCreator creator, ResponseGenerator generator) {
        super(listener, errorListener, args, creator, generator);
    }

    @Override
    public void doPostExecute() {
        // The cast to T is unchecked, so a mismatched generator type surfaces only where the
        // listener uses the value.
        successListener.onResponse((T) responseGenerator.generateResponse(parameters, requestType));
    }
}
