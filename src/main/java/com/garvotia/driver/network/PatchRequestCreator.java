package com.garvotia.driver.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.garvotia.driver.model.Identifiable;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializes the payload with Gson and sends only the keys listed by getPatchKeys. Fields that are
 * not listed never reach the server.
 */
@Instrumented
public abstract class PatchRequestCreator<T extends Identifiable> implements RequestCreator<JSONObject> {

    public final T payload;

    public PatchRequestCreator(T payload) {
        this.payload = payload;
    }

    /**
     * Creates a network request for this creator's specific request type using the given URL
     * and listeners.
     *
     * @param url      the URL for the resource being accessed
     * @param listener response listener
     * @param errorListener response error listener
     * @return request that the caller can enqueue
     */
    @Override
    public Request<JSONObject> create(final String url, final Response.Listener<JSONObject> listener,
                                      final Response.ErrorListener errorListener) {

        try {
            Gson gson = new Gson();
            // Round-trips through a Gson string to get a JSONObject keyed by the payload's field
            // names.
            JSONObject json = new JSONObject((GsonInstrumentation.toJson(gson, payload)));
            JSONObject patchPayload = new JSONObject();

            // The body holds exactly the listed keys. An empty list sends an empty JSON object.
            for (String patchKey : getPatchKeys()) {
                // Gson omits null fields by default, so a listed field that is missing from the
                // serialized payload is sent as an explicit JSON null.
                patchPayload.put(patchKey, json.has(patchKey) ? json.get(patchKey) : JSONObject.NULL);
            }

            Response.ErrorListener errorListenerWrapper = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    errorListener.onErrorResponse(volleyError);
                }
            };

            // The filtered object is the body, and the path parameter is payload.getId().
            return new JsonObjectRequest(Request.Method.PATCH, url, patchPayload,
                    listener, errorListenerWrapper) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Accept", "application/json");
                    addAdditionalHeaders(headers);
                    RequestController.addStandardHeaders(headers, true);
                    return headers;
                }

                @Override
                public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    // Only 204 is treated as bodyless. Any other status is parsed as JSON, so a
                    // 200 with an empty body ends in a parse error.
                    if (response.statusCode == 204) {
                        return Response.success(null, null);
                    }
                    return super.parseNetworkResponse(response);
                }
            };
        } catch (JSONException e) {
            // Logs the URL and payload to Crashlytics. The method then returns null, so callers
            // must check for null before enqueueing.
            FirebaseCrashlytics.getInstance().log(new StringBuilder("Failed to parse json from PATCH request. Payload: ")
                    .append(url).append(" - ").append(payload.toString()).toString());
        }

        return null;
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
     * Default behavior returns the id of the payload
     *
     * @return an array of Object containing parameter values
     */
    @Override
    public Object[] getParameterValues() {
        // Supplies a single path value, the payload id, which may be null.
        return new Object[]{payload.getId()};
    }

    /**
     * Returns the keys of the payload that are sent in the PATCH request
     */
    public abstract List<String> getPatchKeys();

    @Override
    public RetryPolicyType getRetryPolicyType() {
        return RetryPolicyType.DEFAULT_RETRY_POLICY;
    }
}
