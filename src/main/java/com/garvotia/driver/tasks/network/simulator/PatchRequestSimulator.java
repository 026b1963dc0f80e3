/*
 * Simulated PATCH request whose creator is typed to T. On completion, this override passes the
 * response generator's result for the stored parameters and request type to the success listener.
 */
package com.garvotia.driver.tasks.network.simulator;

import com.android.volley.Response;
import com.garvotia.driver.network.RequestCreator;
import com.garvotia.driver.network.simulator.NetworkSimulator;

public class PatchRequestSimulator<T> extends NetworkSimulator<T> {

    public PatchRequestSimulator(Response.Listener<T> listener, Response.ErrorListener errorListener, Object[] args, RequestCreator<T> creator, ResponseGenerator generator) {
        super(listener, errorListener, args, creator, generator);
    }

    @Override
    public void doPostExecute() {
        // The cast to T is unchecked, so the generator must produce what the listener expects or
        // the mismatch surfaces in the listener.
        successListener.onResponse((T) responseGenerator.generateResponse(parameters, requestType));
    }
}
