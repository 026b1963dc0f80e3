/*
 * Simulates a request the server refuses to process. The error listener always receives a
 * NetworkError whose response has status 422, a null body and an empty header map, and no response
 * is generated.
 */
package com.garvotia.driver.network.simulator;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.garvotia.driver.network.RequestCreator;

import java.util.HashMap;

public class UnprocessableNetworkSimulator<T> extends NetworkSimulator<T> {

    public UnprocessableNetworkSimulator(final Response.Listener<T> listener, final Response.ErrorListener errorListener,
            final Object[] parameters, final RequestCreator requestCreator, ResponseGenerator responseGenerator) {
        super(listener, errorListener, parameters, requestCreator, responseGenerator);
    }

    @Override
    public void doPostExecute() {
        // Unlike the 409 simulator, no failure_reason entry is added, so handlers reading that
        // header find nothing in this case.
        HashMap<String,String> rawData = new HashMap<String, String>();
        // 422 Unprocessable Entity
        NetworkError networkError = new NetworkError(new
                NetworkResponse(422, null, rawData, false));
        errorListener.onErrorResponse(networkError);
    }
}
