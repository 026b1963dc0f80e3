/*
 * Base for Volley GET requests that hands the parsed result to a single listener and sends the
 * shared standard headers. Subclasses still supply parseNetworkResponse, and GetRequestCreator
 * overrides getHeaders with its own set.
 */
package com.garvotia.driver.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Base class for Get requests that contains generics for response type
 */
public abstract class GetRequest<T> extends Request<T> {

    public static final String TOKEN_HEADER_KEY = "x-token";
    public static final String TOKEN_HEADER = "VGhpcyBpcyBhIFJlYUxMWSBSM0ExMVkgMTMzdCBQYTIydzByZCBUaGF0IGlzIEhPUEVGVUxMWSBoYXJkZXIgdG8gY3JhY2s";

    private final Response.Listener<T> responseListener;

    public GetRequest(String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        responseListener = listener;
    }

    @Override
    public void deliverResponse(T response) {
        // The listener is called without a null check, so a null listener passed to the
        // constructor fails here rather than at construction.
        responseListener.onResponse(response);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return RequestController.addStandardHeaders(new HashMap<String, String>(), true);
    }

}
