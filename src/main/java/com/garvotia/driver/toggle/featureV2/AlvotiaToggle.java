/*
 * Toggle with fixed name, purpose and expiry strings, plus a token-endpoints value taken from its
 * metadata.
 */
package com.garvotia.driver.toggle.featureV2;

/**
 * AlvotiaToggle -> Determines whether to enable Alvotia SDK or not.
 *
 */

public final class AlvotiaToggle extends Alvotia {
    public final String getName() {
        return "alvotia";

    }

    public final String getPurpose() {
        return "Determines whether to enable Alvotia SDK or not.";

    }

    public final String getExpires() {
        return "10/01/2027";

    }

    public String getTokenEndpoints() {
        // Reads the "token_endpoints" entry through the inherited getMetaData.
        return getMetaData("token_endpoints");
    }
}
