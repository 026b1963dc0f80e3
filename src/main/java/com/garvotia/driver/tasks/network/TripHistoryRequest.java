/*
 * Parses the trip history response body into an OrderList. An empty JSON object yields an empty
 * list. Otherwise the orders under "_embedded" are deserialized with Gson, using a custom Address
 * deserializer, and stamped with the current UTC time. A malformed body or missing keys raise
 * JSONException to the caller.
 */
package com.garvotia.driver.tasks.network;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garvotia.driver.R;
import com.garvotia.api.courier.models.request.Address;
import com.garvotia.driver.model.AddressDeserializer;
import com.garvotia.driver.model.Order;
import com.garvotia.driver.model.OrderList;
import com.garvotia.driver.network.GetRequestCreator;
import com.garvotia.driver.network.ServiceCall;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.UnsupportedEncodingException;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

@ServiceCall(urlResource = R.string.url_trips_history)
@Instrumented
public class TripHistoryRequest extends GetRequestCreator<OrderList> {

    public TripHistoryRequest(String url) {
        super(url);
    }

    @Override
    public OrderList parseResponse(NetworkResponse response)
            throws UnsupportedEncodingException, JSONException {
        // Decodes the body with the charset named in the response headers, or UTF-8 when none is named.
        String json = new String(response.data,
                HttpHeaderParser.parseCharset(response.headers, "utf-8"));

        JSONObject jsonObject = new JSONObject(json);

        // An object with no keys at all short-circuits to an empty OrderList, before any Gson
        // setup.
        if (jsonObject.length() > 0) {
            GsonBuilder gsonBuilder=new GsonBuilder();
            // Address values need the custom deserializer. Without it, Gson would map them by
            // field.
            gsonBuilder.registerTypeAdapter(Address.class,new AddressDeserializer());
            Gson gson = gsonBuilder.create();

            try {
                JSONObject embeddedOrderObj = jsonObject.getJSONObject("_embedded");
                // The orders value is taken as text and handed to Gson, so its JSON structure is
                // parsed a second time into Order objects.
                String ordersString = embeddedOrderObj.getString("orders");

                Order[] orderArray = GsonInstrumentation.fromJson(gson, ordersString, Order[].class);

                OrderList orderList = new OrderList();
                // The list is initialized against the current time in UTC, so the same response
                // can produce different results depending on when it is parsed.
                orderList.initializeOrderList(orderArray, DateTime.now(DateTimeZone.UTC));
                return orderList;
            } catch (JSONException e) {
                // A missing "_embedded" or "orders" key surfaces here and is passed on unchanged
                // to the caller.
                throw e;
            }
        } else {
            return new OrderList();
        }
    }
}
