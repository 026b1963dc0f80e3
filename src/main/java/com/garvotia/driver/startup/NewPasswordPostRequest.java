/*
 * Sends a new password as a JSON POST to a URL given at construction. create serialises the
 * PasswordReset payload with Gson, loads it into a JSONObject and builds a JsonObjectRequest. That
 * request's headers are an Accept header plus whatever addAdditionalHeaders adds. A 200, 201 or
 * 204 reply counts as success with a null body. Any other code that reaches the parser uses normal
 * JsonObjectRequest parsing.
 */
package com.garvotia.driver.startup;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.garvotia.driver.model.PasswordReset;
import com.garvotia.driver.network.CustomURLRequestCreator;
import com.garvotia.driver.network.PostRequestCreator;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class NewPasswordPostRequest extends PostRequestCreator<PasswordReset, JSONObject> implements CustomURLRequestCreator {

    private String url;

    public NewPasswordPostRequest(PasswordReset newPassword, String url) {
        super(newPassword);
        this.url = url;
    }


    @Override
    public Request<JSONObject> create(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        try {
            // Gson writes the payload's fields to a JSON string, which is parsed back into the
            // JSONObject that Volley sends.
            JSONObject jsonObject = new JSONObject(GsonInstrumentation.toJson(new Gson(),payload));
            JSONObjectInstrumentation.toString(jsonObject);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, listener, errorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // A new map is built on each call, holding only Accept plus what
                    // addAdditionalHeaders puts in.
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Accept","application/json");
                    addAdditionalHeaders(headers);
                    return headers;
                }

                @Override
                public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    int statusCode = response.statusCode;
                    // A 204 reply, for example, has no body to parse. These codes therefore return
                    // success with a null result and no cache entry, and the listener receives
                    // null.
                    if (statusCode == 201 ||statusCode == 204 || statusCode == 200) {
                        return Response.success(null,null);
                    } else {
                        return super.parseNetworkResponse(response);
                    }
                }
            };

            return jsonObjectRequest;
        } catch (JSONException ex) {
            // A payload that cannot become JSON yields null instead of a request, so callers must
            // check the result.
            return null;
        }
    }

    @Override
    public String getUrl() {
        return url;
    }
}
