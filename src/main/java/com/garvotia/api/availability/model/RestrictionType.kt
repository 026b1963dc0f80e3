/*
 * Enumerates restriction kinds as named constants, with UNKNOWN and OTHER beside the specific
 * cases.
 */
package com.garvotia.api.availability.model

enum class RestrictionType {
    UNACKNOWLEDGED_STRIKE,
    CARD_NOT_ACTIVATED,
    TOO_MANY_HOURS_WORKED,
    INCOMPLETE_TASK,
    INCOMPLETE_COMPLIANCE_COURSE,
    VEHICLE_DETAILS_NEEDED,
    UNKNOWN,
    OTHER
}
