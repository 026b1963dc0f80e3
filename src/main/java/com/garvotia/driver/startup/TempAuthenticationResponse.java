/*
 * Reads `access_token` and `refresh_token` from the "session_handle" object and the courier id
 * from "credential" -> "ud_id" into fields inherited from `AuthenticationResponse`. Any missing
 * object or key throws `JSONException` out of the constructor.
 */
package com.garvotia.driver.startup;

import org.json.JSONException;
import org.json.JSONObject;

class TempAuthenticationResponse extends AuthenticationResponse {

    public TempAuthenticationResponse(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);
        JSONObject sessionHandleJSON = json.getJSONObject("session_handle");
        accessToken = sessionHandleJSON.getString("access_token");
        refreshToken = sessionHandleJSON.getString("refresh_token");
        courierId = json.getJSONObject("credential").getString("ud_id");
    }

    @Override
    public String getCourierId() {
        return courierId;
    }
}
