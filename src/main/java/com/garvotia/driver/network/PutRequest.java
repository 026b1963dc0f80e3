package com.garvotia.driver.network;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONObject;

/**
 * Base class for Put requests that contains generics for response type: the payload is sent as
 * the JSON body; the creator supplies headers and parsing
 */
public abstract class PutRequest<T> extends JsonRequest<T> {

    public PutRequest(String url, JSONObject payload, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Method.PUT, url, payload == null ? null : payload.toString(), listener, errorListener);
    }
}
