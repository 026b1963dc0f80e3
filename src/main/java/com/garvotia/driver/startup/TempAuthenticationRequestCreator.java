/*
 * Sends a POST that authenticates with a Basic Authorization header built from the payload's
 * `client_id`. The JSON reply becomes a `TempAuthenticationResponse` holding the access token,
 * refresh token and courier id. `includeBearerTokenInHeader` returns false, so no bearer token is
 * requested alongside the Basic header. A reply that lacks the expected keys is logged, recorded,
 * and rethrown as an `IllegalStateException` from `parseResponse`.
 */
package com.garvotia.driver.startup;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garvotia.driver.R;
import com.garvotia.driver.network.PostRequestCreator;
import com.garvotia.driver.network.ServiceCall;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@ServiceCall(urlResource = R.string.url_driver_authenticate)
@Instrumented
public class TempAuthenticationRequestCreator extends PostRequestCreator<AuthenticationRequestCreator.AuthenticationRequest, TempAuthenticationResponse> {

    public TempAuthenticationRequestCreator(AuthenticationRequestCreator.AuthenticationRequest payload) {
        super(payload);
    }

    @Override
    public void addAdditionalHeaders(Map<String, String> headers) {
        // The header value is "Basic " followed by `client_id` exactly as given; no encoding or
        // credential pairing happens here.
        headers.put("Authorization", "Basic " + payload.client_id);
    }

    @Override
    public Request<TempAuthenticationResponse> create(String url, Response.Listener<TempAuthenticationResponse> listener, final Response.ErrorListener errorListener) {
        // The request itself comes from `PostRequestCreator.create`. The anonymous listener only
        // forwards each error to the caller's listener, which is why that parameter is declared
        // final.
        return super.create(url, listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.onErrorResponse(error);
            }
        });
    }

    @Override
    public TempAuthenticationResponse parseResponse(Map<String, String> responseHeaders, JSONObject jsonObject) throws IllegalStateException {
        try {
            // The reply is serialized back to text because the response constructor parses from a
            // string.
            return new TempAuthenticationResponse(jsonObject.toString());
        } catch (JSONException e) {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.log("failed to parse response from SWS");
            // The log line and the recorded exception are sent before rethrowing, so the crash
            // report keeps the original `JSONException` as well as the wrapper.
            firebaseCrashlytics.recordException(e);
            // Reported as an IllegalStateException so the error callback runs.
            throw new IllegalStateException("Failed to parse authentication response", e);
        }
    }

    @Override
    public boolean includeBearerTokenInHeader() {
        return false;
    }
}
