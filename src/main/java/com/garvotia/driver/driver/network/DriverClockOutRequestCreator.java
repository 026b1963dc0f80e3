package com.garvotia.driver.driver.network;

import com.garvotia.driver.R;
import com.garvotia.driver.network.PostRequestCreator;
import com.garvotia.driver.network.ServiceCall;

import java.util.Map;

import org.json.JSONObject;

/**
 * This class creates objects that know how to make Volley requests to the
 * GH API to clock drivers out.
 */
@ServiceCall(urlResource = R.string.url_clock_out)
public class DriverClockOutRequestCreator extends PostRequestCreator<JSONObject, JSONObject> {

    /**
     * The clock-out request is sent with an empty JSON object as its body.
     */
    public DriverClockOutRequestCreator() {
        super(new JSONObject());
    }

    /**
     * Passes the response through unparsed, so callers get the raw JSONObject.
     */
    @Override
    public JSONObject parseResponse(Map<String, String> responseHeaders, JSONObject rawResponse) throws IllegalStateException {
        return rawResponse;
    }


}
