/*
 * Requests the payment rate and turns the raw response into a PaymentRate, or returns null when
 * the body is an empty JSON object.
 */
package com.garvotia.driver.pay;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.GsonBuilder;
import com.garvotia.driver.R;
import com.garvotia.driver.network.GetRequestCreator;
import com.garvotia.driver.network.ServiceCall;
import com.garvotia.driver.pay.model.v2.PaymentRate;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
@ServiceCall(urlResource = R.string.url_payment_rate)
public class PayRateRequestCreator extends GetRequestCreator<PaymentRate> {

    @Override
    public PaymentRate parseResponse(NetworkResponse networkResponse) throws UnsupportedEncodingException, JSONException {
        // Decodes the bytes with the charset named in the response headers. An unknown charset
        // name raises UnsupportedEncodingException.
        String data = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));

        // Parsed as a JSONObject only to check for content. A body that is not a JSON object
        // throws JSONException, and {} gives length 0 and therefore null rather than an empty
        // PaymentRate.
        JSONObject json = new JSONObject(data);
        if (json.length() > 0) {
            return GsonInstrumentation.fromJson(new GsonBuilder().create(), data, PaymentRate.class);
        }
        return null;
    }
}
