/*
 * Parses the response of a GET request, whose URL comes from the ServiceCall resource, into a
 * MessagingDevice. The inherited GetRequestCreator handles sending; parseResponse only turns the
 * raw bytes into the model.
 */
package com.garvotia.driver.driver.network;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garvotia.driver.R;
import com.garvotia.driver.driver.model.MessagingDevice;
import com.garvotia.driver.network.GetRequestCreator;
import com.garvotia.driver.network.ServiceCall;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

@Instrumented
@ServiceCall(urlResource = R.string.url_coms_messaging_device)
public class ComsMessagingDeviceRequestCreator extends GetRequestCreator<MessagingDevice> {

    @Override
    public MessagingDevice parseResponse(NetworkResponse networkResponse) throws UnsupportedEncodingException, JSONException {
        // Decodes the body with the charset named in the Content-Type header. Volley's
        // parseCharset falls back to ISO-8859-1 when no charset is given.
        String jsonString = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
        Gson gson = new GsonBuilder().create();
        // The parse runs through the instrumentation wrapper. Malformed JSON propagates as Gson's
        // unchecked JsonSyntaxException rather than the declared JSONException.
        return GsonInstrumentation.fromJson(gson, jsonString, MessagingDevice.class);
    }
}
