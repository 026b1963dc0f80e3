package com.garvotia.driver.network;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.net.HttpURLConnection;
import java.util.Map;

// Reported when a post response is missing a required claim
public class MissingClaimError extends VolleyError {

    /**
     * Status is fixed at 403 and notModified at false, whatever the server actually returned.
     * Error listeners therefore see a missing claim as a forbidden response.
     */
    public MissingClaimError(byte[] data, Map<String, String> headers) {
        super(new NetworkResponse(HttpURLConnection.HTTP_FORBIDDEN, data, headers, false));
    }
}
