package com.garvotia.driver.toggle.featureV2;

/**
 * EnableZendeskMessagingToggle -> Driver support messaging setting is only visible to drivers if this toggle is enabled
 *
 */

public final class EnableZendeskMessagingToggle extends EnableZendeskMessaging {
    public final String getName() {
        return "enable_zendesk_messaging";

    }

    public final String getPurpose() {
        return "Driver support messaging setting is only visible to drivers if this toggle is enabled";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
