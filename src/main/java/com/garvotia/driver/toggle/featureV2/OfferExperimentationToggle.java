package com.garvotia.driver.toggle.featureV2;

/**
 * OfferExperimentationToggle -> Offer experimentation
 *
 */

public final class OfferExperimentationToggle extends OfferExperimentation {
    public final String getName() {
        return "offer_experimentation";

    }

    public final String getPurpose() {
        return "Offer experimentation";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }

    public String getDisableBackButton() {
        return getMetaData("disable_back_button");
    }
}
