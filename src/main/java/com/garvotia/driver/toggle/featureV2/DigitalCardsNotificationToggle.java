/*
 * Toggle that supplies constant name, purpose and expiry strings on top of its
 * DigitalCardsNotification superclass.
 */
package com.garvotia.driver.toggle.featureV2;

public final class DigitalCardsNotificationToggle extends DigitalCardsNotification {
    public final String getName() {
        return "digital_cards_notification";

    }

    public final String getPurpose() {
        return "Show digital card notification on login";

    }

    public final String getExpires() {
        return "06/01/2025";

    }
}
