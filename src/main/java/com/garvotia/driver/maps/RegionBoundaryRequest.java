/*
 * Fetches a region boundary from the service URL named in the annotation and turns the JSON reply
 * into a list of map points. The body is decoded with the charset from the response headers,
 * parsed as an array of number pairs, and each pair becomes one point in order.
 */
package com.garvotia.driver.maps;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.garvotia.driver.R;
import com.garvotia.driver.network.GetRequestCreator;
import com.garvotia.driver.network.ServiceCall;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;

@ServiceCall(urlResource = R.string.url_region_bounds_request)
@Instrumented
public class RegionBoundaryRequest extends GetRequestCreator<ArrayList<LatLng>> {

    @SuppressWarnings("WeakerAccess")
    public RegionBoundaryRequest(String urlSegment) {
        super(urlSegment);
    }

    @Override
    public ArrayList<LatLng> parseResponse(NetworkResponse response) throws UnsupportedEncodingException, JSONException {
        // Volley's parseCharset falls back to its default charset when the headers name none.
        String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        Gson gson = new Gson();
        // The body must be a JSON array of arrays of numbers.
        double[][] boundaryCoordinates = GsonInstrumentation.fromJson(gson, json, double[][].class);

        // Only the first row is checked for content. Each row is read as latitude at index 0 and
        // longitude at index 1, so every row needs at least two numbers. For example,
        // [[40.1,-73.2],[40.3,-73.0]] gives two points, while [] or [[]] gives an empty list.
        if(boundaryCoordinates.length > 0 && boundaryCoordinates[0].length > 0) {
            ArrayList<LatLng> regionBoundaries = new ArrayList<>();

            for (int i = 0; i < boundaryCoordinates.length; i++) {
                regionBoundaries.add(new LatLng(boundaryCoordinates[i][0],
                        boundaryCoordinates[i][1]));
            }

            return regionBoundaries;
        } else {
            // No region boundaries found
            return new ArrayList<>();
        }
    }
}
