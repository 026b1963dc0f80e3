package com.garvotia.driver.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the payload the same way as PostRequestCreator but sends it as a PUT, with its own header
 * set and response parsing.
 */
public abstract class PutRequestCreator<B, R> extends PostRequestCreator<B, R> {

    /**
     * @param payload payload to be set to the server.
     */
    public PutRequestCreator(B payload) {
        super(payload);
    }

    @Override
    public Request<R> buildRequest(final String url, JSONObject jsonObject, final Response.Listener<R> listener,
                                      final Response.ErrorListener errorListener) {
        return new PutRequest<R>(url, jsonObject, listener, errorListener) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // Accept goes in first, so addAdditionalHeaders can overwrite it.
                headers.put("Accept", "application/json");
                addAdditionalHeaders(headers);
                // The bearer token is added only when includeBearerTokenInHeader() returns true.
                // User agent and device id are always added.
                if (includeBearerTokenInHeader()) {
                    RequestController.addBearerToken(headers);
                }
                RequestController.addUserAgent(headers);
                RequestController.addDeviceId(headers);

                return headers;
            }

            @Override
            public Response<R> parseNetworkResponse(NetworkResponse response) {
                if (response.statusCode >= 200 && response.statusCode <= 299) {
                    try {
                        Response<R> responseObject;
                        // Decodes the body with the charset named in the response headers,
                        // falling back to UTF-8 when none is named.
                        String jsonString = new String(response.data,
                                HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        // An empty body reaches parseResponse as null. Subclasses must accept a
                        // null JSONObject for bodyless 2xx replies.
                        JSONObject jsonObject = jsonString.isEmpty() ? null : new JSONObject(jsonString);
                        R parsedResponse = PutRequestCreator.this.parseResponse(response.headers, jsonObject);
                        responseObject = Response.success(parsedResponse, HttpHeaderParser.parseCacheHeaders(response));
                        return responseObject;

                    } catch (UnsupportedEncodingException | JSONException e) {
                        return Response.error(new ParseError(e));
                    } catch (MissingClaimException e) {
                        e.getMessage();
                        return Response.error(new MissingClaimError(response.data, response.headers));
                    }
                }
                return null;
            }
        };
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
    public Request<R> create(String url, final Response.Listener<R> listener,
                             final Response.ErrorListener errorListener) {
        return super.create(url, listener, errorListener);
    }

    @Override
    public RetryPolicyType getRetryPolicyType() {
        return RetryPolicyType.DEFAULT_RETRY_POLICY;
    }
}
