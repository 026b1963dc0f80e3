/*
 * Simulates a successful request. The success listener receives whatever the response generator
 * builds from the stored parameters and request type, or null when no generator was supplied.
 */
package com.garvotia.driver.network.simulator;

import com.android.volley.Response;
import com.garvotia.driver.network.RequestCreator;

public class HappyPathNetworkSimulator<T> extends NetworkSimulator<T> {

    public HappyPathNetworkSimulator(final Response.Listener<T> listener, final Response.ErrorListener errorListener,
            final Object[] parameters, final RequestCreator requestCreator, ResponseGenerator responseGenerator) {
        super(listener, errorListener, parameters, requestCreator, responseGenerator);
    }

    @Override
    public void doPostExecute() {
        // A missing generator still counts as success, so listeners on this path must accept a
        // null response.
        if (responseGenerator == null) {
            successListener.onResponse(null);
        }
        else {
            successListener.onResponse(responseGenerator.generateResponse(parameters, requestType));
        }
    }
}
