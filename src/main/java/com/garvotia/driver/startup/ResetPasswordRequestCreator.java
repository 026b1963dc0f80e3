/*
 * Builds an authenticated PUT request that sets a new password for one courier. The constructor
 * stores the courier id and a token. `create` turns the payload into a JSON body.
 * `addAdditionalHeaders` adds a Bearer header from the stored token, and `getParameterValues`
 * supplies the courier id. `includeBearerTokenInHeader` returns false, which turns off the base
 * class's bearer option, so authorization comes only from the token passed in here.
 */
package com.garvotia.driver.startup;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garvotia.common.models.domain.driver.response.onboarding.PasswordResetResponse;
import com.garvotia.driver.R;
import com.garvotia.driver.network.PutRequestCreator;
import com.garvotia.driver.network.ServiceCall;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@ServiceCall(urlResource = R.string.url_reset_password_request)
public class ResetPasswordRequestCreator extends PutRequestCreator<ResetPasswordRequestCreator.ResetPasswordPayload, PasswordResetResponse> {

    private String courierId;
    private String authToken;

    public ResetPasswordRequestCreator(String courierId, String authToken, ResetPasswordPayload payload) {
        super(payload);
        this.authToken = authToken;
        this.courierId = courierId;
    }

    @Override
    public void addAdditionalHeaders(Map<String, String> headers) {
        headers.put("Authorization", "Bearer " + authToken);
    }

    @Override
    public Request<PasswordResetResponse> create(String url, Response.Listener<PasswordResetResponse> listener, Response.ErrorListener errorListener) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("client_id", payload.client_id);
            // `String.valueOf(char[])` turns the password characters into text rather than the
            // array's identity. `disallow_password_reuse` is sent as the string "true" or "false",
            // not as a JSON boolean.
            jsonObject.put("new_password", String.valueOf(payload.new_password));
            jsonObject.put("disallow_password_reuse", String.valueOf(payload.disallow_password_reuse));
            return buildRequest(url, jsonObject, listener, errorListener);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().log("Failed to parse json from POST request. Payload: " + url + " - " + payload.toString());
            // When building the JSON fails, this logs the URL and payload and returns null instead
            // of a request, so callers get no request object to send.
            return null;
        }
    }

    @Override
    public boolean includeBearerTokenInHeader() {
        return false;
    }

    @Override
    public Object[] getParameterValues() {
        // The courier id is the only parameter value this call supplies.
        return new Object[]{courierId};
    }

    public static class ResetPasswordPayload {
        public final char[] new_password;
        public final String client_id;
        public final boolean disallow_password_reuse;

        public ResetPasswordPayload(char[] new_password, String client_id) {
            this.new_password = new_password;
            this.client_id = client_id;
            // No constructor takes this flag, so every payload created here asks the server to
            // refuse reuse.
            disallow_password_reuse = true;
        }
    }
}
