package com.garvotia.analytics.events

/**
 * Analytics In-System Constants
 *
 * This enum is used by UniversalEventData as a list of acceptable keys to store into transientData as String values
 */
enum class Field {
    /**
     * Only these keys can be stored through getValue and setValue.
     */
    OfferId,
    DeliveryId,
    ApplicantId
}
