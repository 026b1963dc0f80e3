/*
 * Toggle supplying constant name, purpose and expiry strings to its PayWithDigitalCard superclass;
 * nothing here reads state or metadata.
 */
package com.garvotia.driver.toggle.featureV2;

public final class PayWithDigitalCardToggle extends PayWithDigitalCard {
    public final String getName() {
        return "pay_with_digital_card";

    }

    public final String getPurpose() {
        return "Enable digital cards during UCO credit card payment flow";

    }

    public final String getExpires() {
        return "06/01/2025";

    }
}
