/*
 * Builds Volley GET requests for the terms-of-use version URL and turns the JSON reply into a
 * TermsOfUse object. create wraps each request in an anonymous GetRequest that sends an empty
 * header map and routes parsing to this creator's parseResponse. Encoding and JSON failures reach
 * the error listener as a ParseError, and an empty JSON object parses to a null result.
 */
package com.garvotia.driver.driver.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garvotia.driver.R;
import com.garvotia.driver.model.TermsOfUse;
import com.garvotia.driver.network.GetRequest;
import com.garvotia.driver.network.GetRequestCreator;
import com.garvotia.driver.network.ServiceCall;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
@ServiceCall(baseUrlResource = -1, urlResource = R.string.url_terms_of_use_version)
public class TermsOfUseRequestCreator extends GetRequestCreator<TermsOfUse> {

    public TermsOfUseRequestCreator() {
        super(Integer.MIN_VALUE);
    }

    @Override
    public Request<TermsOfUse> create(String url, Response.Listener<TermsOfUse> response,
                                               Response.ErrorListener error) {
        return new GetRequest<TermsOfUse>(url, response, error) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // This override replaces GetRequest's own header building, so the request carries
                // an empty header map.
                return new HashMap<>();
            }

            @Override
            public Response<TermsOfUse> parseNetworkResponse(NetworkResponse response) {
                try {
                    // The qualified this calls the creator's parseResponse from inside the
                    // anonymous request.
                    TermsOfUse result = TermsOfUseRequestCreator.this.parseResponse(response);
                    // Cache metadata comes from the response headers. A null result from an empty
                    // body is still delivered as a success.
                    return Response.success(result,
                            HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (JSONException e) {
                    return Response.error(new ParseError(e));
                }
            }
        };
    }

    @Override
    public TermsOfUse parseResponse(NetworkResponse response) throws UnsupportedEncodingException, JSONException {
        // parseCharset reads the charset from Content-Type and falls back to ISO-8859-1. An
        // unknown charset throws UnsupportedEncodingException.
        String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        // A body that is not a JSON object, such as an array or plain text, throws JSONException
        // here before Gson runs.
        JSONObject jObject = new JSONObject(json);

        // For a body of {} the length is 0, so null is returned instead of an empty TermsOfUse.
        if (jObject.length() <= 0) {
            return null;
        }
        Gson gson = new GsonBuilder().create();
        // The same text is parsed a second time, now into TermsOfUse, through the instrumentation
        // wrapper around Gson.
        return GsonInstrumentation.fromJson(gson, json, TermsOfUse.class);
    }
}
