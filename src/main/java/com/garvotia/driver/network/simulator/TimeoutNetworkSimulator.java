/*
 * Simulates a request that never reaches the server. Every run reports a Volley NoConnectionError
 * to the error listener and leaves the success listener and response generator untouched.
 */
package com.garvotia.driver.network.simulator;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.garvotia.driver.network.RequestCreator;

public class TimeoutNetworkSimulator<T> extends NetworkSimulator<T> {

    public TimeoutNetworkSimulator(final Response.Listener<T> listener, final Response.ErrorListener errorListener,
            final Object[] parameters, final RequestCreator requestCreator, ResponseGenerator responseGenerator) {
        super(listener, errorListener, parameters, requestCreator, responseGenerator);
    }

    @Override
    public void doPostExecute() {
        errorListener.onErrorResponse(new NoConnectionError());
    }
}
