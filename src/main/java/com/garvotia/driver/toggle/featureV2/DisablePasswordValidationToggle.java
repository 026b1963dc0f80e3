package com.garvotia.driver.toggle.featureV2;

/**
 * DisablePasswordValidationToggle -> If present and set to true, the driver app will disable the password validation
 *
 */

public final class DisablePasswordValidationToggle extends DisablePasswordValidation {
    public final String getName() {
        return "disable_password_validation";

    }

    public final String getPurpose() {
        return "If present and set to true, the driver app will disable the password validation";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
