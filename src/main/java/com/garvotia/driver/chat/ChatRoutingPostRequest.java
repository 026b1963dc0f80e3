/*
 * Builds the body of a chat routing POST from driver properties, a reason and optional custom
 * fields, and turns the JSON reply into a ChatRouting. ChatInfo carries the outgoing values, and
 * parseResponse handles the reply.
 */
package com.garvotia.driver.chat;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garvotia.driver.R;
import com.garvotia.driver.model.ChatRouting;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.network.PostRequestCreator;
import com.garvotia.driver.network.ServiceCall;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@ServiceCall(urlResource = R.string.url_chat_routing)
@Instrumented
public class ChatRoutingPostRequest extends PostRequestCreator<ChatRoutingPostRequest.ChatInfo, ChatRouting> {

	public ChatRoutingPostRequest(DriverProperties driverProperties, String reason, Map<String, String> customFields) {
		super(new ChatInfo(driverProperties, reason, customFields));
	}

	@Override
	public ChatRouting parseResponse(Map<String, String> headers, JSONObject response) {
		GsonBuilder builder = new GsonBuilder();
		// A JSON key written in lower case with underscores fills the matching camelCase field of
		// ChatRouting.
		builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
		Gson gson = builder.create();
		// The reply is turned into a string and parsed again by Gson, so a malformed reply
		// surfaces as a Gson exception from this call.
		return GsonInstrumentation.fromJson(gson,(!(response instanceof JSONObject)?response.toString(): JSONObjectInstrumentation.toString(response)), ChatRouting.class);
	}

	public static class ChatInfo {
		final public String brand = "GARVOTIA";
		final public String scope = "DRIVER";
		final public String requester_email;
		final public String reason;
		final public Map<String, String> custom_fields;

		public ChatInfo( DriverProperties driverProperties, String reason, Map<String, String> customFields ) {
			requester_email =  driverProperties.getEmail();
			this.reason = reason;

			// A caller's map is used as is rather than copied, so the two entries below are added
			// to that map and replace any values already under those keys.
			if (customFields == null)
				this.custom_fields = new HashMap<>();
			else
				this.custom_fields = customFields;

			this.custom_fields.put("courier id", driverProperties.getCourierId());
			this.custom_fields.put("driver employment status", driverProperties.isEmployee() ? "employee" : "contractor");
		}
	}
}
