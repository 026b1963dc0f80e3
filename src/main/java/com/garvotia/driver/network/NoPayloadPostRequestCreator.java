package com.garvotia.driver.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends a POST with no body. Any 2xx status counts as success, and the response body is never
 * parsed.
 */
public abstract class NoPayloadPostRequestCreator<T> implements RequestCreator<JSONObject> {

    /**
     * Creates a network request for this creator's specific request type using the given URL
     * and listeners.
     *
     * @param url      the URL for the resource being accessed
     * @return request that the caller can enqueue
     */
    @Override
    public Request<JSONObject> create(String url, final Response.Listener<JSONObject> listener,
                           final Response.ErrorListener errorListener) {

        Response.ErrorListener errorListenerWrapper = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                errorListener.onErrorResponse(volleyError);
            }
        };

        // A null JSONObject means the request is sent without a body.
        return new JsonObjectRequest(Request.Method.POST, url, null,
                listener, errorListenerWrapper) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // Accept is put first, so addAdditionalHeaders may replace it. Standard headers
                // are added with true, while the unauthenticated GET passes false.
                headers.put("Accept", "application/json");
                addAdditionalHeaders(headers);
                RequestController.addStandardHeaders(headers, true);
                return headers;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                // Any 2xx, including an empty 200 or a 204, yields a success whose result is null.
                // The listener always receives null here.
                if (response.statusCode >= 200 && response.statusCode <= 299) {
                    return Response.success(null, null);
                }
                return super.parseNetworkResponse(response);
            }
        };
    }

    /**
     * Adds headers specific to this network request
     *
     * @param headers Map of headers to be added to.
     */
    public void addAdditionalHeaders(Map<String, String> headers) {
    }

    /**
     * Returns parameter values to be used to fill a Path set in the service creator.
     *
     * Default behavior creates an empty array
     *
     * @return an array of Object containing parameter values
     */
    @Override
    public Object[] getParameterValues() {
        // Empty, because this request fills no path parameters.
        return new Object[0];
    }

    @Override
    public RetryPolicyType getRetryPolicyType() {
        return RetryPolicyType.DEFAULT_RETRY_POLICY;
    }
}
