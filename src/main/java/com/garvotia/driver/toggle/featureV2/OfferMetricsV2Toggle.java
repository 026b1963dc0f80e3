package com.garvotia.driver.toggle.featureV2;

/**
 * OfferMetricsV2Toggle -> Offer metrics v2
 *
 */

public final class OfferMetricsV2Toggle extends OfferMetricsV2 {
    public final String getName() {
        return "offer_metrics_v2";

    }

    public final String getPurpose() {
        return "Offer metrics v2";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
