/*
 * Parses the authentication reply into tokens, their expiry strings, a device id and claim flags.
 * The String constructor reads the session_handle object, credential.ud_id and the claims array.
 * Any missing key makes the org.json getter throw JSONException to the caller. The no-argument
 * constructor leaves every string null and every flag false.
 */
package com.garvotia.driver.startup;

import com.garvotia.common.util.AuthClaim;
import com.garvotia.driver.network.MissingClaimException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationResponse {
    public String accessToken;
    public String accessTokenExpiration;
    public String refreshTokenExpiration;
    public String refreshToken;
    public String courierId;
    private String udid;
    private boolean hasCourierClaim;
    private boolean hasHeaderClaim;
    private boolean hasApplicantClaim;
    private boolean hasApplicantV2Claim;

    public AuthenticationResponse() {}

    public String getAccessToken() { return accessToken; }

    public String getAccessTokenExpiration() { return accessTokenExpiration; }

    public String getCourierId() { return courierId; }

    public String getRefreshToken() { return refreshToken; }

    public String getRefreshTokenExpiration() { return refreshTokenExpiration; }

    public String getUDID() { return udid; }

    public boolean hasApplicantClaim() { return hasApplicantClaim; }

    public boolean hasApplicantV2Claim() { return hasApplicantV2Claim; }

    public boolean hasCourierClaim() {return hasCourierClaim;}

    public boolean hasHeaderClaim() {return hasHeaderClaim;}

    public AuthenticationResponse(String responseString) throws JSONException {
        JSONObject responseJson = new JSONObject(responseString);
        JSONObject sessionHandleJson = responseJson.getJSONObject("session_handle");

        accessToken = sessionHandleJson.getString("access_token");
        accessTokenExpiration = sessionHandleJson.getString("token_expire_time");
        refreshToken = sessionHandleJson.getString("refresh_token");
        refreshTokenExpiration = sessionHandleJson.getString("refresh_token_expire_time");
        udid = responseJson.getJSONObject("credential").getString("ud_id");
        JSONArray claims = responseJson.getJSONArray("claims");

        // Each claim entry is checked against all four known claim names, and entries matching
        // none are ignored. If the delivery-driver claim appears twice, the later claim_id wins.
        // An empty array leaves every flag false and courierId null.
        for (int i = 0; i < claims.length(); i++) {
            JSONObject claimJson = claims.getJSONObject(i);
            // equals is called on the known claim string, so a claim value of another type simply
            // fails to match. A missing "claim" key throws JSONException.
            if (AuthClaim.GH_DELIVERY_DRIVER_CLAIM.getClaim().equals(claimJson.get("claim"))) {
                courierId = claimJson.getString("claim_id");
                hasCourierClaim = true;
            }

            if (AuthClaim.GH_HEADER_CLAIM.getClaim().equals(claimJson.get("claim"))) {
                hasHeaderClaim = true;
            }

            if (AuthClaim.GH_APPLICANT_CLAIM.getClaim().equals(claimJson.get("claim"))) {
                hasApplicantClaim = true;
            }

            if (AuthClaim.GH_V2_APPLICANT_CLAIM.getClaim().equals(claimJson.get("claim"))) {
                hasApplicantV2Claim = true;
            }
        }

        // A courier claim that leaves courierId null is reported through MissingClaimException,
        // which carries the claim name.
        if (hasCourierClaim && courierId == null) {
            throw new MissingClaimException(AuthClaim.GH_DELIVERY_DRIVER_CLAIM.getClaim());
        }
    }
}
