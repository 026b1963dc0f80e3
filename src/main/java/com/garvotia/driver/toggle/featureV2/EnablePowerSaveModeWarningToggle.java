package com.garvotia.driver.toggle.featureV2;

/**
 * EnablePowerSaveModeWarningToggle -> Enable power save mode warning
 *
 */

public final class EnablePowerSaveModeWarningToggle extends EnablePowerSaveModeWarning {
    public final String getName() {
        return "enable_power_save_mode_warning";

    }

    public final String getPurpose() {
        return "Enable power save mode warning";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
