/*
 * Simulated fetch-orders request. When the simulated call finishes, this override passes the
 * response generator's result for the stored parameters and request type to the success listener.
 */
package com.garvotia.driver.tasks.network.simulator;

import com.android.volley.Response;
import com.garvotia.driver.network.RequestCreator;
import com.garvotia.driver.network.simulator.NetworkSimulator;

public class FetchOrdersRequestSimulator<T> extends NetworkSimulator<T> {

    public FetchOrdersRequestSimulator(Response.Listener<T> listener, Response.ErrorListener errorListener, Object[] args, RequestCreator creator, ResponseGenerator generator) {
        super(listener, errorListener, args, creator, generator);
    }

    @Override
    public void doPostExecute() {
        // The cast to T is unchecked, so a generator whose output type differs from T fails only
        // later, where the listener uses the value.
        successListener.onResponse((T) responseGenerator.generateResponse(parameters, requestType));
    }

}
