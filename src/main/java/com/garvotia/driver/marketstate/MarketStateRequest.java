/*
 * GET request for the market state whose URL comes from the string resource named in the
 * ServiceCall annotation; the response body is decoded and parsed into a MarketState.
 */
package com.garvotia.driver.marketstate;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.garvotia.driver.R;
import com.garvotia.driver.network.GetRequestCreator;
import com.garvotia.driver.network.ServiceCall;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

@ServiceCall(urlResource = R.string.url_market_state)
public class MarketStateRequest extends GetRequestCreator<MarketState> {

    /**
     * Request to fetch market state
     */
    public MarketStateRequest() {
        super();
    }

    @Override
    public MarketState parseResponse(NetworkResponse response)
            throws UnsupportedEncodingException, JSONException {
        // Decodes the bytes with the charset taken from the response headers; an empty body
        // becomes a default UNKNOWN state through fromJson.
        String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        return MarketState.fromJson(jsonString);
    }
}
