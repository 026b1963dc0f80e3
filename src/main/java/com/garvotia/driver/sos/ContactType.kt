package com.garvotia.driver.sos

/**
 * Indicates whether support was contacted via text or voice call.
 */
enum class ContactType {
    /**
     * Existing comment covers the meaning; no further rule is shown for these values.
     */
    TEXT,
    VOICE
}
