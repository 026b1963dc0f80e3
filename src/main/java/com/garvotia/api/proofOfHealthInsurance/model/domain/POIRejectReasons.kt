/*
 * Three rejection-reason constants with no fields, methods or attached messages.
 */
package com.garvotia.api.proofOfHealthInsurance.model.domain

enum class POIRejectReasons {
    INVALID_DRIVER_NAME,
    INVALID_PROVIDER_NAME,
    INVALID_EFFECTIVE_DATE,
}
