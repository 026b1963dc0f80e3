package com.garvotia.driver.toggle.featureV2;

/**
 * PinUpdateWithPhoneToggle -> Pin update with phone
 *
 */

public final class PinUpdateWithPhoneToggle extends PinUpdateWithPhone {
    public final String getName() {
        return "pin_update_with_phone";

    }

    public final String getPurpose() {
        return "Pin update with phone";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
