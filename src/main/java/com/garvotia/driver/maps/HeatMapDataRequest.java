/*
 * Defines a GET service call whose base URL and path come from string resources named in the
 * ServiceCall annotation. Its parser turns the JSON array in the response body into a list of
 * weighted geohash entries.
 */
package com.garvotia.driver.maps;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.garvotia.driver.R;
import com.garvotia.driver.model.GHWeightedGeoHash;
import com.garvotia.driver.network.GetRequestCreator;
import com.garvotia.driver.network.ServiceCall;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

@ServiceCall(baseUrlResource = R.string.url_base_drivers, urlResource = R.string.url_heat_map)
@Instrumented
public class HeatMapDataRequest extends GetRequestCreator<List<GHWeightedGeoHash>> {

    public HeatMapDataRequest(String[] params) {
        super(params);
    }

    @Override
    public List<GHWeightedGeoHash> parseResponse(NetworkResponse networkResponse)
            throws UnsupportedEncodingException, JSONException {
        // The charset comes from the response headers; Volley's parser falls back to ISO-8859-1
        // when none is given.
        String json = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
        // The array is parsed through New Relic's Gson wrapper so the call is instrumented, and
        // Arrays.asList returns a fixed-size list, so adding to it throws.
        return Arrays.asList(GsonInstrumentation.fromJson(new Gson(), json, GHWeightedGeoHash[].class));
    }


}
