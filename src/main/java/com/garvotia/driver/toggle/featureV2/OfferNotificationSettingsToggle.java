package com.garvotia.driver.toggle.featureV2;

/**
 * OfferNotificationSettingsToggle -> Offer notification settings
 *
 */

public final class OfferNotificationSettingsToggle extends OfferNotificationSettings {
    public final String getName() {
        return "offer_notification_settings";

    }

    public final String getPurpose() {
        return "Offer notification settings";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
