/*
 * Simulates an unreliable network. Each run draws from the instance's own Random and usually
 * returns the generator's response, but sometimes reports a dropped connection or an HTTP 409
 * instead.
 */
package com.garvotia.driver.network.simulator;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.garvotia.driver.network.RequestCreator;

import java.util.Random;

public class RandomNetworkSimulator<T> extends NetworkSimulator<T> {

    /**
     * Each simulator instance has its own unseeded generator, so outcomes differ from run to run
     * and cannot be replayed.
     */
    private Random randomGenerator = new Random();

    public RandomNetworkSimulator(final Response.Listener<T> listener, final Response.ErrorListener errorListener,
            final Object[] parameters, final RequestCreator requestCreator, ResponseGenerator responseGenerator) {
        super(listener, errorListener, parameters, requestCreator, responseGenerator);
    }

    @Override
    public void doPostExecute() {
        // Fails roughly one call in ten, split between no connection and 409 Conflict
        if (randomGenerator.nextInt(10) == 0) {
            // nextInt(10) == 0 has chance 1/10 and nextInt(2) == 0 has chance 1/2, so each failure
            // kind happens about once in 20 calls.
            if (randomGenerator.nextInt(2) == 0) {
                errorListener.onErrorResponse(new NoConnectionError());
            }
            else {
                // Unlike ConflictNetworkSimulator, this 409 carries null headers, so no
                // failure_reason is available to the error listener.
                errorListener.onErrorResponse(new NetworkError(new NetworkResponse(409, null, null, false)));
            }
        }
        else {
            // The success path calls the generator directly, matching HappyPathNetworkSimulator
            // when a generator is present.
            successListener.onResponse(responseGenerator.generateResponse(parameters, requestType));
        }
    }
}
