/*
 * Creates a GET request for active tasks and parses its JSON body into a TaskInfo. getHeaders
 * sends any ETag stored in the shared RequestController.eTagMap as If-None-Match. parseResponse
 * stores the ETag from each reply that parses, so a later request can get a 304, and a 304 parses
 * to null. An UnsupportedEncodingException or JSONException is logged to Crashlytics with the body
 * and charset and returned as a ParseError.
 */
package com.garvotia.driver.tasks.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garvotia.driver.R;
import com.garvotia.driver.network.GetRequest;
import com.garvotia.driver.network.GetRequestCreator;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.network.RetryPolicyType;
import com.garvotia.driver.network.ServiceCall;
import com.garvotia.driver.tasks.model.TaskInfo;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

@Instrumented
@ServiceCall(urlResource = R.string.url_tasks_active)
public class ActiveTasksRequestCreator extends GetRequestCreator<TaskInfo> {

    @Override
    public Request<TaskInfo> create(String url,
                                    Response.Listener<TaskInfo> listener,
                                    Response.ErrorListener errorListener) {

        return new GetRequest<TaskInfo>(url, listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                // Standard headers are added after Accept, and the creator's
                // includeBearerTokenInHeader decides whether the bearer token is included.
                RequestController.addStandardHeaders(headers, ActiveTasksRequestCreator.this.includeBearerTokenInHeader());

                // If-None-Match is only sent once an earlier parse has stored an ETag under the
                // active-tasks key.
                String etag = RequestController.eTagMap.get(RequestController.ETAG_ACTIVE_TASKS_KEY);
                if (etag != null) {
                    headers.put("If-None-Match", etag);
                }

                return headers;
            }

            @Override
            public Response<TaskInfo> parseNetworkResponse(NetworkResponse response) {
                try {
                    // Cache headers come from Volley's HttpHeaderParser, and a null TaskInfo from
                    // a 304 is still passed to the listener as a success.
                    return Response.success(ActiveTasksRequestCreator.this.parseResponse(response), HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException | JSONException e) {
                    // This decode uses the platform default charset and is only for the log lines
                    // below, unlike the UTF-8 decode in parseResponse.
                    String jsonString = new String(response.data);
                    String charSet = HttpHeaderParser.parseCharset(response.headers);
                    FirebaseCrashlytics fabric = FirebaseCrashlytics.getInstance();
                    fabric.log("parsing error, response charset: " + charSet);
                    fabric.log("parsing error, response: " + jsonString);
                    fabric.recordException(e);
                    return Response.error(new ParseError(e));
                }
            }
        };
    }

    @Override
    public RetryPolicyType getRetryPolicyType() {
        return RetryPolicyType.POLLING_RETRY_POLICY;
    }

    @Override
    public TaskInfo parseResponse(NetworkResponse response) throws UnsupportedEncodingException, JSONException {
        // A 304 Not Modified means the tasks match the sent ETag, so this returns null and keeps
        // the stored ETag as it is.
        if (response != null && response.statusCode == 304) {
            return null;
        }

        // The ETag is read here but stored only after fromJson returns, so a body that fails to
        // parse does not replace the stored value.
        String etag = response.headers.get("etag");

        String jsonString = new String(response.data, StandardCharsets.UTF_8);
        Gson gson = new GsonBuilder().create();

        TaskInfo taskInfo = GsonInstrumentation.fromJson(gson, jsonString, TaskInfo.class);
        // A missing or empty ETag leaves the previous stored value in place rather than clearing
        // it.
        if (etag != null && !etag.isEmpty()) {
            RequestController.eTagMap.put(RequestController.ETAG_ACTIVE_TASKS_KEY, etag);
        }
        return taskInfo;
    }
}
