/*
 * Builds the POST that trades an email, confirmation code and CSRF token for an auth token. The
 * payload comes from ExchangeTokenRequest and the base class's create builds the request. The
 * Authorization header carries "Basic " plus the client id, and no bearer token is added.
 * parseResponse returns the auth_token string; if it is missing, it logs to Crashlytics and throws
 * IllegalStateException.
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

@ServiceCall(urlResource = R.string.url_exchange_token)
public class ExchangeTokenRequestCreator extends PostRequestCreator<ExchangeTokenRequestCreator.ExchangeTokenRequest, String> {

    public ExchangeTokenRequestCreator(final ExchangeTokenRequest exchangeAuthTokenRequest) {
        super(exchangeAuthTokenRequest);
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
            // getString throws JSONException when auth_token is absent, which leads to the catch
            // below.
            return response.getString("auth_token");
        } catch (JSONException e) {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.log("failed to parse response from verification code request");
            firebaseCrashlytics.recordException(e);
            // Throwing instead of returning null turns a malformed reply into an error, with the
            // JSONException attached as the cause.
            throw new IllegalStateException("failed to parse response from exchange token request", e);
        }
    }

    /**
     * Immutable body. brand is always "GARVOTIA".
     */
    public static class ExchangeTokenRequest {
        public ExchangeTokenRequest(String email, String confirmationCode, String csrfToken, String clientId) {
            this.client_id = clientId;
            this.csrf_token = csrfToken;
            this.confirmation_code = confirmationCode;
            this.email = email;
            this.brand = "GARVOTIA";
        }

        public final String email;
        public final String confirmation_code;
        public final String client_id;
        public final String brand;
        public final String csrf_token;
    }
}
