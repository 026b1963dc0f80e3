package com.garvotia.driver.toggle.featureV2;

/**
 * DirectOfferPushToggle -> Determines if the push connection should be established
 *
 */

public final class DirectOfferPushToggle extends DirectOfferPush {
    public final String getName() {
        return "direct_offer_push";

    }

    public final String getPurpose() {
        return "Determines if the push connection should be established";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
