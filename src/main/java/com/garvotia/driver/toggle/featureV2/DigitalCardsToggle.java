/*
 * Toggle whose only code returns constant name, purpose and expiry strings for its DigitalCards
 * superclass.
 */
package com.garvotia.driver.toggle.featureV2;

public final class DigitalCardsToggle extends DigitalCards {
    public final String getName() {
        return "digital_cards";

    }

    public final String getPurpose() {
        return "Show digital card treatment";

    }

    public final String getExpires() {
        return "06/01/2025";

    }
}
