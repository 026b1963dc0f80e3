/*
 * Builds the Volley POST that signs a driver in with email and password, and turns the reply into
 * an AuthenticationResponse. A caller fills an AuthenticationRequest, and create copies its fields
 * into a JSON body. The body and URL go to buildRequest from the PostRequestCreator base. The
 * Authorization header carries "Basic " plus the client id instead of a bearer token, and the
 * request is sent without a retry policy. parseResponse hands the reply to AuthenticationResponse
 * and reports a parse failure as IllegalStateException.
 */
package com.garvotia.driver.startup;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garvotia.driver.R;
import com.garvotia.driver.network.PostRequestCreator;
import com.garvotia.driver.network.RetryPolicyType;
import com.garvotia.driver.network.ServiceCall;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
@ServiceCall(urlResource = R.string.url_driver_authenticate)
public class AuthenticationRequestCreator extends PostRequestCreator<AuthenticationRequestCreator.AuthenticationRequest, AuthenticationResponse> {

    public AuthenticationRequestCreator(final AuthenticationRequest authenticationRequest) {
        super(authenticationRequest);
    }

    @Override
    public boolean includeBearerTokenInHeader() {
        // Returning false tells the base class not to add a bearer token; the Authorization header
        // is set in addAdditionalHeaders below instead.
        return false;
    }

    @Override
    public void addAdditionalHeaders(final Map<String, String> headers) {
        // The value is the client id appended to "Basic " exactly as stored; no encoding is
        // applied here.
        headers.put("Authorization", "Basic " + payload.client_id);
    }

    @Override
    public Request<AuthenticationResponse> create(final String serviceUrl,
                                                  final Response.Listener<AuthenticationResponse> listener,
                                                  final Response.ErrorListener errorListener) {
        // Forwards each error to the caller's listener unchanged.
        Response.ErrorListener wrappedListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                errorListener.onErrorResponse(volleyError);
            }
        };

        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("brand", payload.brand);
            jsonRequest.put("client_id", payload.client_id);
            jsonRequest.put("email", payload.email);
            // String.valueOf turns the char array into a String so it can go into the JSON body.
            jsonRequest.put("password", String.valueOf(payload.password));
            jsonRequest.put("device_id", payload.device_id);

            // The key is added only when the flag is true, so a false flag leaves
            // exclusive_session out of the body instead of sending false.
            if (payload.exclusive_session){
                jsonRequest.put("exclusive_session", payload.exclusive_session);
            }

            return buildRequest(serviceUrl, jsonRequest, listener, wrappedListener);
        } catch (JSONException e) {
            // On a JSONException the service URL and payload are logged to Crashlytics and null is
            // returned instead of a request, so callers of create must handle null.
            FirebaseCrashlytics.getInstance().log("Failed to parse json from POST request. "
                    + "Payload: "
                    + serviceUrl
                    + " - "
                    + payload.toString());
            return null;
        }
    }


    @Override
    public RetryPolicyType getRetryPolicyType() {
        // With no retry policy, a failed sign-in is not resent automatically.
        return RetryPolicyType.NO_RETRY_POLICY;
    }

    @Override
    public AuthenticationResponse parseResponse(Map<String, String> headers, JSONObject response) throws IllegalStateException {
        try {
            // The response is serialised back to text and parsed again by AuthenticationResponse.
            // A missing field is recorded and reported as an IllegalStateException so the error
            // callback runs.
            return new AuthenticationResponse(response instanceof JSONObject ?
                    JSONObjectInstrumentation.toString(response) : response.toString());
        } catch (JSONException e) {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.log("failed to parse response from SWS");
            firebaseCrashlytics.recordException(e);
            throw new IllegalStateException("Failed to parse authentication response", e);
        }
    }

    /**
     * Holds the request body fields. Each constructor leaves the fields it does not set as null,
     * and only exclusive_session can change after construction.
     */
    public static class AuthenticationRequest {
        public final String email;
        public final char[] password;
        public final String client_id;
        public final String brand;
        public final String device_id;
        public final String auth_token;
        public boolean exclusive_session;

        /**
         * Email-and-password form: brand is fixed to "GARVOTIA" and auth_token stays null.
         */
        public AuthenticationRequest(String email, char[] password, String clientId, String android_id, boolean exclusive_session) {
            this.email = email;
            this.password = password;
            this.client_id = clientId;
            this.brand = "GARVOTIA";
            this.device_id = android_id;
            auth_token = null;
            this.exclusive_session = exclusive_session;
        }

        /**
         * Token form: email, password and brand stay null.
         */
        public AuthenticationRequest(String auth_token, String clientId, String android_id, boolean exclusive_session) {
            this.auth_token = auth_token;
            this.client_id = clientId;
            this.device_id = android_id;
            email = null;
            password = null;
            brand = null;
            this.exclusive_session = exclusive_session;
        }
    }
}
