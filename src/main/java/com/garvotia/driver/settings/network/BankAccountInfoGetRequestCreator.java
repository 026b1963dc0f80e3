package com.garvotia.driver.settings.network;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.GsonBuilder;
import com.garvotia.driver.R;
import com.garvotia.driver.model.BankAccountInfo;
import com.garvotia.driver.network.GetRequestCreator;
import com.garvotia.driver.network.ServiceCall;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

@ServiceCall(urlResource = R.string.url_bank_info)
@Instrumented
public class BankAccountInfoGetRequestCreator extends GetRequestCreator<BankAccountInfo>
{
    @Override
    public BankAccountInfo parseResponse(NetworkResponse networkResponse) throws UnsupportedEncodingException, JSONException
    {
        // Decodes the body with the charset named in the response headers, falling back to
        // UTF-8 when none is named. An unsupported charset throws.
        String json = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
        // A new Gson is built for every response, and parsing goes through the New Relic wrapper.
        return GsonInstrumentation.fromJson(new GsonBuilder().create(), json, BankAccountInfo.class);
    }
}
