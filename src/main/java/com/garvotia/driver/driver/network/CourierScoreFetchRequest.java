package com.garvotia.driver.driver.network;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.garvotia.driver.R;
import com.garvotia.driver.model.CourierScore;
import com.garvotia.driver.network.GetRequestCreator;
import com.garvotia.driver.network.ServiceCall;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

/**
 * Fetches the courier score.
 */
@ServiceCall(urlResource = R.string.url_fetch_courier_score)
public class CourierScoreFetchRequest extends GetRequestCreator<CourierScore> {

    @Override
    public CourierScore parseResponse(NetworkResponse networkResponse) throws UnsupportedEncodingException, JSONException {
        // Decodes the body with the charset from the headers, or UTF-8. Parsing and its errors are left to
        // CourierScore.fromJsonString.
        String jsonString = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
        return CourierScore.fromJsonString(jsonString);
    }
}
