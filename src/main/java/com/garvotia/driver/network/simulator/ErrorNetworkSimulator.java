/*
 * Simulates a request rejected with HTTP 400. doPostExecute never calls the success listener or
 * the response generator. It passes the error listener a NetworkError wrapping a response with
 * status 400, no body and an empty header map.
 */
package com.garvotia.driver.network.simulator;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.garvotia.driver.network.RequestCreator;

import java.util.HashMap;

public class ErrorNetworkSimulator<T> extends NetworkSimulator<T> {

    public ErrorNetworkSimulator(final Response.Listener<T> listener, final Response.ErrorListener errorListener,
            final Object[] parameters, final RequestCreator requestCreator, ResponseGenerator responseGenerator) {
        super(listener, errorListener, parameters, requestCreator, responseGenerator);
    }

    @Override
    public void doPostExecute() {
        // Headers here are an empty map rather than null, unlike the 409 sent by
        // RandomNetworkSimulator.
        HashMap<String,String> rawData = new HashMap<String, String>();
        // 400 Bad Request
        NetworkError networkError = new NetworkError(new
                NetworkResponse(400, null, rawData, false));
        errorListener.onErrorResponse(networkError);
    }
}
