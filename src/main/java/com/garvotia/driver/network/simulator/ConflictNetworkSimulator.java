/*
 * Simulates a request that fails with HTTP 409. When run, it never generates a response. Instead
 * it gives the error listener a NetworkError whose response has status 409, a null body and a
 * header map holding failure_reason = ALL_OPENINGS_FILLED.
 */
package com.garvotia.driver.network.simulator;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.garvotia.driver.network.RequestCreator;

import java.util.HashMap;

public class ConflictNetworkSimulator<T> extends NetworkSimulator<T> {

    public ConflictNetworkSimulator(final Response.Listener<T> listener, final Response.ErrorListener errorListener,
            final Object[] parameters, final RequestCreator requestCreator, ResponseGenerator responseGenerator) {
        super(listener, errorListener, parameters, requestCreator, responseGenerator);
    }

    @Override
    public void doPostExecute() {
        HashMap<String,String> rawData = new HashMap<String, String>();
        // The map is passed as the response headers, not the body (which is null), so error
        // handling has to read failure_reason from the headers.
        rawData.put("failure_reason", "ALL_OPENINGS_FILLED");
        // 409 Conflict
        NetworkError networkError = new NetworkError(new
                NetworkResponse(409, null, rawData, false));
        errorListener.onErrorResponse(networkError);
    }
}
