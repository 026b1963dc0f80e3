/*
 * Builds a GET request whose headers are only those that RequestController.addStandardHeaders adds
 * when passed false, with no Accept header or extra headers of its own.
 */
package com.garvotia.driver.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public abstract class UnauthedGetRequest<T> extends GetRequest<T> {

    public UnauthedGetRequest(String url, Response.Listener<T> listener,
                              Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        // Returns the map that addStandardHeaders gives back, rather than the local map directly.
        return RequestController.addStandardHeaders(headers, false);
    }
}
