package com.garvotia.driver.toggle.featureV2;

/**
 * PersonalInfoUiUpdatesToggle -> Personal info ui updates
 *
 */

public final class PersonalInfoUiUpdatesToggle extends PersonalInfoUiUpdates {
    public final String getName() {
        return "personal_info_ui_updates";

    }

    public final String getPurpose() {
        return "Personal info ui updates";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
