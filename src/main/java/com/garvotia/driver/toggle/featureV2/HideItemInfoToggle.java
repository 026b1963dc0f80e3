package com.garvotia.driver.toggle.featureV2;

/**
 * HideItemInfoToggle -> This toggle is to control whether or not hide item name and quantity on order offer.
 *
 */

public final class HideItemInfoToggle extends HideItemInfo {
    public final String getName() {
        return "hide_item_info";

    }

    public final String getPurpose() {
        return "This toggle is to control whether or not hide item name and quantity on order offer.";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
