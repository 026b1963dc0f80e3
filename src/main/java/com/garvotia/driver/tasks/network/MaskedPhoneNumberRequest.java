/*
 * Posts a delivery id to ask for a masked phone number and parses the JSON reply into a
 * MaskedPhoneNumber. The courier id is sent as the x-driver-id header, and an empty JSON object
 * yields null.
 */
package com.garvotia.driver.tasks.network;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.garvotia.driver.R;
import com.garvotia.driver.network.PostRequestCreator;
import com.garvotia.driver.network.ServiceCall;
import com.garvotia.driver.tasks.MaskedPhoneNumber;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Map;

import org.json.JSONObject;

@Instrumented
@ServiceCall(urlResource = R.string.url_masked_phone_number_request)
public class MaskedPhoneNumberRequest extends PostRequestCreator<MaskedPhoneNumberRequest.MaskedPhoneNumberPayload, MaskedPhoneNumber> {
    public final String courierId;

    public static class MaskedPhoneNumberPayload {
        public final String delivery_id;

        public MaskedPhoneNumberPayload(String delivery_id) {
            this.delivery_id = delivery_id;
        }
    }

    public MaskedPhoneNumberRequest(String courierId, String deliveryId) {
        super(new MaskedPhoneNumberPayload(deliveryId));
        this.courierId = courierId;
    }

    @Override
    public void addAdditionalHeaders(Map<String, String> headers) {
        // String.valueOf sends a null courierId as the text "null" rather than throwing.
        headers.put("x-driver-id", String.valueOf(courierId));
    }

    @Override
    public MaskedPhoneNumber parseResponse(Map<String, String> headers, JSONObject jsonResponse) throws IllegalStateException {
        // Only a reply with at least one key is parsed, and {} returns null, so callers have to
        // handle a null result.
        if(jsonResponse.length() > 0) {
            GsonBuilder builder = new GsonBuilder();
            // Maps snake_case JSON keys to camelCase fields, so a key like phone_number would fill
            // a field named phoneNumber.
            builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
            // The JSONObject is turned back into a string so that Gson can read it with the naming
            // policy above.
            return GsonInstrumentation.fromJson(builder.create(), JSONObjectInstrumentation.toString(jsonResponse), MaskedPhoneNumber.class);
        }

        return null;
    }
}
