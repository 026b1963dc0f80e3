/*
 * Sends a clock-in POST whose body is an empty JSON object and turns the JSON response into a
 * CourierInfo with Gson. The inherited PostRequestCreator runs the request; parseResponse converts
 * the already parsed JSONObject back to text and reads it with Gson.
 */
package com.garvotia.driver.driver.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.garvotia.driver.R;
import com.garvotia.driver.model.CourierInfo;
import com.garvotia.driver.network.PostRequestCreator;
import com.garvotia.driver.network.ServiceCall;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Map;

import org.json.JSONObject;

/**
 * This class creates objects that know how to make Volley requests to the
 * GH API to clock drivers in.
 */
@Instrumented
@ServiceCall(urlResource = R.string.url_clock_in)
public class DriverClockInRequestCreator extends PostRequestCreator<JSONObject, CourierInfo> {

    /**
     * Clock-in carries no body fields, so the empty object is sent as {}.
     */
    public DriverClockInRequestCreator() {
        super(new JSONObject());
    }

    @Override
    public CourierInfo parseResponse(Map<String, String> responseHeaders, JSONObject rawResponse) throws IllegalStateException {
        // Gson reads from text, so the JSONObject is serialized back to a JSON string through the
        // instrumentation wrapper.
        String rawResponseStr = rawResponse instanceof JSONObject ? JSONObjectInstrumentation.toString(rawResponse) : rawResponse.toString();
        Gson gson = new GsonBuilder().create();
        try {
            return GsonInstrumentation.fromJson(gson, rawResponseStr, CourierInfo.class);
        } catch (JsonSyntaxException e) {
            // Malformed or mismatched JSON yields null instead of an exception, so callers must
            // handle a null CourierInfo.
            return null;
        }
    }


}
