/*
 * Builds the POST that requests a new confirmation code for an email and reads a CSRF token from
 * the reply. The payload comes from VerificationCodeRequest and the base class's create builds the
 * request. The Authorization header carries "Basic " plus the client id, and no bearer token is
 * added. parseResponse returns csrf_token. If that key is missing, it logs the JSONException to
 * Crashlytics and returns null instead of throwing.
 */
package com.garvotia.driver.startup;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garvotia.driver.R;
import com.garvotia.driver.network.PostRequestCreator;
import com.garvotia.driver.network.ServiceCall;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@ServiceCall(urlResource = R.string.url_new_confirmation_code_request)
public class NewVerificationCodeRequestCreator extends PostRequestCreator<NewVerificationCodeRequestCreator.VerificationCodeRequest, String> {

    public NewVerificationCodeRequestCreator(final VerificationCodeRequest verificationCodeRequest) {
        super(verificationCodeRequest);
    }

    @Override
    public boolean includeBearerTokenInHeader() {
        return false;
    }

    @Override
    public void addAdditionalHeaders(final Map<String, String> headers) {
        // The client id is appended to "Basic " as stored, with no encoding applied here.
        headers.put("Authorization", "Basic " + payload.client_id);
    }

    @Override
    public Request<String> create(final String serviceUrl,
                                  final Response.Listener<String> listener,
                                  final Response.ErrorListener errorListener) {
        // Forwards every error to the caller's listener unchanged.
        Response.ErrorListener wrappedListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                errorListener.onErrorResponse(volleyError);
            }
        };

        return super.create(serviceUrl, listener, wrappedListener);
    }

    @Override
    public String parseResponse(Map<String, String> headers, JSONObject response) throws IllegalStateException {
        try {
            // getString throws JSONException when csrf_token is absent, so control moves to the
            // catch.
            return response.getString("csrf_token");
        } catch (JSONException e) {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.log("failed to parse response from verification code request");
            firebaseCrashlytics.recordException(e);
        }
        // Reached only after a logged JSONException, so the caller gets null instead of an error
        // and must check for it.
        return null;
    }

    /**
     * Immutable body. brand is always "GARVOTIA".
     */
    public static class VerificationCodeRequest {
        public VerificationCodeRequest(String email, String clientId) {
            this.email = email;
            this.client_id = clientId;
            this.brand = "GARVOTIA";
        }

        public final String email;
        public final String client_id;
        public final String brand;
    }
}
