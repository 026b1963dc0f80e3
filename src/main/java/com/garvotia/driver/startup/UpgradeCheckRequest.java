/*
 * Asks the server whether an app upgrade is needed. An `UpgradeCheck` payload is serialized by
 * Gson into a JSON body and sent through a Volley `JsonObjectRequest`. That request adds an Accept
 * header, and a bearer token only when `includeBearerTokenInHeader` allows it. A 200 reply is
 * parsed into a `JSONObject`, with an empty object becoming null. A 204 gives a null success, and
 * any other status gives an error. Subclasses change the auth behaviour only by overriding
 * `includeBearerTokenInHeader`, which is consulted when headers are built.
 */
package com.garvotia.driver.startup;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garvotia.driver.R;
import com.garvotia.driver.network.PostRequestCreator;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.network.ServiceCall;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * POST request asking the server whether an app upgrade is needed for the given platform and version.
 **/
@ServiceCall(urlResource = R.string.url_upgrade_check)
@Instrumented
public class UpgradeCheckRequest extends PostRequestCreator<UpgradeCheckRequest.UpgradeCheck, JSONObject> {

    public UpgradeCheckRequest(String platform, String appVersion) {
        super( new UpgradeCheck(platform, appVersion) );
    }

    /**
     * Passes the time zone through `UpgradeCheck`'s three-argument constructor, which turns an
     * empty string into null.
     */
    public UpgradeCheckRequest(String platform, String appVersion, String timeZoneId) {
        super( new UpgradeCheck(platform, appVersion, timeZoneId));
    }

    @Override
    public Request<JSONObject> create(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject response;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // This naming policy maps the field `timeZoneId` to the key "time_zone_id", while
            // `platform` and `version` keep their names. Gson skips null fields by default, so a
            // null time zone is left out of the body.
            gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
            Gson gson = gsonBuilder.create();

            response = new JSONObject(GsonInstrumentation.toJson(gson, payload));
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().log("Failed to parse json from Upgrade Check POST request. Payload: " + url + " - " + payload.toString());
            // On a `JSONException` this logs the URL and payload and returns null instead of a
            // request.
            return null;
        }

        return new JsonObjectRequest(Request.Method.POST, url, response, listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");

                // Called through the outer instance so that an override, such as
                // `UnsecureUpgradeCheckRequest` returning false, decides at send time whether the
                // token is added.
                if (UpgradeCheckRequest.this.includeBearerTokenInHeader()) {
                    RequestController.addBearerTokenifAvailable(headers);
                }

                return headers;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                if (response.statusCode == HttpURLConnection.HTTP_OK) {
                    try {
                        JSONObject responseObj = UpgradeCheckRequest.this.parseResponse(response);
                        return Response.success(responseObj, HttpHeaderParser.parseCacheHeaders(response));
                    } catch (UnsupportedEncodingException | JSONException e) {
                        e.getMessage();
                        return Response.error(new ParseError(e));
                    }
                } else if (response.statusCode == HttpURLConnection.HTTP_NO_CONTENT) {
                    // A 204 succeeds with a null result and no cache entry, so the listener
                    // receives null.
                    return Response.success(null, null);
                } else {
                    // Any other status, including other 2xx codes, becomes a `VolleyError` that
                    // carries the raw response.
                    return Response.error(new VolleyError(response));
                }
            }
        };
    }

    public JSONObject parseResponse(NetworkResponse response) throws UnsupportedEncodingException, JSONException {
        // The charset comes from the response's Content-Type header, falling back to Volley's
        // default when none is given.
        String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        JSONObject data = new JSONObject(jsonString);
        // An empty object "{}" yields null, so the listener sees null both for this case and for a
        // 204.
        return data.length() > 0 ? data : null;
    }


    public static class UpgradeCheck {
        private final String platform;
        private final String version;
        /**
         * Stays null when the two-argument constructor is used, which leaves the key out of the
         * JSON.
         */
        private String timeZoneId = null;

        public UpgradeCheck(String platform, String version) {
            this.platform = platform;
            this.version = version;
        }

        public UpgradeCheck(String platform, String version, String timeZoneId) {
            this(platform, version);
            // A null value stays null, a non-empty value such as "UTC" is kept, and an empty
            // string becomes null so it is omitted rather than sent as "".
            this.timeZoneId = (timeZoneId == null || !timeZoneId.isEmpty()) ? timeZoneId : null;
        }
    }
}
