/*
 * Requests a phone verification code by POSTing an empty JSON object. The uuid and new phone
 * number are supplied as path parameter values rather than in the body. The response is reduced to
 * its csrf_token string.
 */
package com.garvotia.driver.network;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@ServiceCall(urlResource = com.garvotia.driver.R.string.url_request_phone_code)
public class RequestVerificationCodeRequestCreator extends PostRequestCreator<JSONObject, String> {

    private String uuid;
    private String newPhoneNumber;

    public RequestVerificationCodeRequestCreator(String uuid, String newPhoneNumber) {
        super(new JSONObject());
        this.uuid = uuid;
        this.newPhoneNumber = newPhoneNumber;
    }

    @Override
    public Object[] getParameterValues() {
        // The order here, uuid first and number second, decides which URL placeholder each value
        // fills.
        return new Object[]{uuid, newPhoneNumber};
    }

    @Override
    public String parseResponse(Map<String, String> headers,
                                JSONObject body) throws IllegalStateException {
        try {
            // A body without a string csrf_token yields null rather than an error. Only
            // JSONException is caught, so a null body is not handled here.
            return body.getString("csrf_token");
        } catch (JSONException e) {
            return null;
        }
    }
}
