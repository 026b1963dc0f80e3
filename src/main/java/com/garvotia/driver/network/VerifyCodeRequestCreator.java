/*
 * Builds the POST request that submits a phone verification code. The code and csrf token become
 * the request body through a small payload object. The uuid and new phone number are returned by
 * getParameterValues, in that order, for use with the URL resource named in the annotation.
 */
package com.garvotia.driver.network;

import org.json.JSONObject;

@ServiceCall(urlResource = com.garvotia.driver.R.string.url_verify_phone_code)
public class VerifyCodeRequestCreator extends PostRequestCreator<VerifyCodeRequestCreator.VerifyCodePayload, JSONObject> {
    private String uuid;
    private String newPhoneNumber;

    public VerifyCodeRequestCreator(String uuid, String newPhoneNumber, String csrf, String verificationCode) {
        // The payload is built inside the super call because that call must come first. Note the
        // payload takes (code, csrf), the reverse of this constructor's last two arguments.
        super(new VerifyCodePayload(verificationCode, csrf));

        this.uuid = uuid;
        this.newPhoneNumber = newPhoneNumber;
    }

    @Override
    public Object[] getParameterValues() {
        return new Object[]{uuid, newPhoneNumber};
    }

    public static class VerifyCodePayload {
        public final String confirmation_code;
        public final String csrf_token;

        public VerifyCodePayload(String code, String csrf) {
            this.confirmation_code = code;
            this.csrf_token = csrf;
        }
    }
}
