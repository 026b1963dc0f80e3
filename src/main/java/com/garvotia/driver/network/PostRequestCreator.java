/*
 * Builds Volley POST requests from a payload object. create serializes the payload with Gson into
 * a JSONObject and passes it to buildRequest. The built request assembles its headers and, on a
 * 2xx reply, passes the decoded body and headers to parseResponse. A MissingClaimException thrown
 * there becomes a MissingClaimError, and encoding or JSON failures become a ParseError. Subclasses
 * customize behavior through addAdditionalHeaders, includeBearerTokenInHeader and parseResponse.
 */
package com.garvotia.driver.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garvotia.common.util.PXManagerUtil;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PostRequestCreator<B, R> implements RequestCreator<R> {

    protected final B payload;

    public PostRequestCreator(B payload) {
        this.payload = payload;
    }

    @Override
    public Object[] getParameterValues() {
        return new Object[0];
    }

    @Override
    public RetryPolicyType getRetryPolicyType() {
        return RetryPolicyType.DEFAULT_RETRY_POLICY;
    }

    @Override
    public Request<R> create(final String url, final Response.Listener<R> listener, final Response.ErrorListener errorListener) {
        try {
            // The naming policy turns a Java field such as driverId into the key driver_id, so the
            // payload class's field names decide the JSON keys sent.
            Gson gsonLowerCaseWithUnderscores = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
            // A JSONException here means the Gson output was not a JSON object, for example when
            // the payload serializes to an array or a bare value.
            JSONObject jsonPayload = new JSONObject(gsonLowerCaseWithUnderscores.toJson(payload));
            return buildRequest(url, jsonPayload, listener, errorListener);
        } catch (JSONException e) {
            final String logString = "Failed to parse json from POST request. Payload: " + url + " - " + payload.toString();
            FirebaseCrashlytics.getInstance().log(logString);
            // On failure only a Crashlytics log line is written, and create gives back null
            // instead of a request.
            return null;
        }
    }

    @NonNull
    public Request<R> buildRequest(final String url, JSONObject jsonPayload, final Response.Listener<R> listener, final Response.ErrorListener errorListener) {
        return new PostRequest<R>(url, jsonPayload, listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();

                params.put("Accept", "application/json");

                // Subclass extras go in after Accept, so a subclass can replace it. They go in
                // before the PX headers, so putAll below replaces any extra with the same name.
                addAdditionalHeaders(params);

                if (includeBearerTokenInHeader()) {
                    RequestController.addBearerToken(params);
                }

                params.putAll(PXManagerUtil.getPXHeaders());

                RequestController.addUserAgent(params);
                RequestController.addDeviceId(params);

                return params;
            }

            @Override
            public Response<R> parseNetworkResponse(NetworkResponse response) {
                int httpStatusCode = response.statusCode;

                //INVARIANT:  all 2xx responses should be supported successful cases for a POST
                if(httpStatusCode < HttpURLConnection.HTTP_OK || httpStatusCode > 299){
                    return null;
                }


                try {

                    // Decoded using the charset given in the response headers, or UTF-8 when none is given.
                    String jsonString = new String(
                            response.data,
                            HttpHeaderParser.parseCharset(response.headers, "utf-8"));

                    // An empty body leaves jsonPayload as null
                    JSONObject jsonPayload =
                            jsonString.isEmpty()
                                    ? null
                                    : new JSONObject(jsonString);

                    // For example, a 201 reply with body {"id":5} reaches parseResponse as a
                    // JSONObject, while a 204 reply with no body reaches it as null.
                    return Response.success(
                            parseResponse(response.headers, jsonPayload),
                            HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException | JSONException e) {
                    return Response.error(new ParseError(e));
                } catch (MissingClaimException e) {
                    e.getMessage();
                    // The raw body and headers are wrapped in a NetworkResponse with a 403 status,
                    // so error listeners see a forbidden status even though the server answered
                    // with 2xx.
                    return Response.error(new MissingClaimError(response.data, response.headers));
                }
            }
        };
    }

    public void addAdditionalHeaders(Map<String, String> headers) {
    }

    public boolean includeBearerTokenInHeader() {
        return true;
    }

    public R parseResponse(Map<String,String> headers, @Nullable JSONObject response) throws IllegalStateException {
        // The default ignores the reply and yields null, so a subclass that needs a result must
        // override it. An override that throws MissingClaimException is reported to the error
        // listener as a MissingClaimError.
        return null;
    }

}
