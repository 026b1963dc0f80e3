/*
 * Names the digital_cards_notification toggle and describes its purpose; unlike its sibling
 * configs, it declares no metadata getters.
 */
package com.garvotia.driver.toggle.configV2;

public final class DigitalCardsNotificationConfig extends DigitalCardsNotification {
    public DigitalCardsNotificationConfig() {
    }

    @Override
    public final String getName() {
        return "digital_cards_notification";
    }

    @Override
    public final String getPurpose() {
        return "Control time between showing digital card notification on login";
    }
}
