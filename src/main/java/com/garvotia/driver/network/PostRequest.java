package com.garvotia.driver.network;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONObject;

/**
 * Base class for Post requests that contains generics for response type: the payload is sent as
 * the JSON body; the creator supplies headers and parsing
 */
public abstract class PostRequest<T> extends JsonRequest<T> {

    public PostRequest(String url, JSONObject payload, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, payload == null ? null : payload.toString(), listener, errorListener);
    }
}
