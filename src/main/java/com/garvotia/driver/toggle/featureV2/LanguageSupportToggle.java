package com.garvotia.driver.toggle.featureV2;

/**
 * LanguageSupportToggle -> Language support
 *
 */

public final class LanguageSupportToggle extends LanguageSupport {
    public final String getName() {
        return "language_support";

    }

    public final String getPurpose() {
        return "Language support";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
