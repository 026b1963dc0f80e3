/*
 * Builds an unauthenticated POST that asks the server to send a verification code for a courier.
 * The courier id is wrapped in `UserName`, whose `getId` URL-encodes it, and that encoded id is
 * the call's parameter value. The response body is ignored. Instead, the Location header is read,
 * any old forgot-password path in it is swapped for the new one, and the result is returned as
 * {"url": ...}.
 */
package com.garvotia.driver.startup;

import com.garvotia.driver.R;
import com.garvotia.driver.model.Identifiable;
import com.garvotia.driver.network.PostRequestCreator;
import com.garvotia.driver.network.ServiceCall;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class creates the request for asking the server to send the verification code to the driver's phone
 */
@ServiceCall(urlResource = R.string.url_verification_code)
public class VerificationCodeRequestCreator extends PostRequestCreator<VerificationCodeRequestCreator.UserName, JSONObject> {


    private static final String NEW_PASSWORD_RESET_URL = "/deliverymobilegateway/couriers/forgotpassword/";
    private static final String OLD_PASSWORD_RESET_URL = "/deliverymobilegateway/proxy/driverlogin/forgotpassword/";

    public VerificationCodeRequestCreator(String courierId) {
        super(new UserName(courierId));
    }

    @Override
    public boolean includeBearerTokenInHeader() {
        return false;
    }

    @Override
    public Object[] getParameterValues() {
        // This is the encoded form; for example "a b@c" becomes "a+b%40c".
        return new Object[]{payload.getId()};
    }


    @Override
    public JSONObject parseResponse(Map<String, String> responseHeaders, JSONObject jsonObject) {
        // Rewrites the old reset path in the Location header to the new one
        try {
            JSONObject jsonResponse = new JSONObject();
            // `replace` changes every occurrence of the old path. A Location value without it is
            // returned unchanged.
            jsonResponse.put("url", responseHeaders.get
                    ("Location").replace(OLD_PASSWORD_RESET_URL, NEW_PASSWORD_RESET_URL));
            return jsonResponse;
        } catch (JSONException e) {
            // Returns null instead of a result when the JSON cannot be built.
            return null;
        }
    }

    public static class UserName implements Identifiable<String> {
        private final String userName;

        public UserName(String username) {
            this.userName = username;
        }

        @Override
        public String getId() {
            try {
                return URLEncoder.encode(userName, "utf-8");
            } catch (UnsupportedEncodingException e) {
                // Falls back to the unencoded name. UTF-8 is a charset every Java platform must
                // support.
                return userName;
            }
        }
    }
}
