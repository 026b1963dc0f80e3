/*
 * Two upload-reason constants with no fields or behaviour of their own.
 */
package com.garvotia.api.proofOfHealthInsurance.model.domain

enum class POIUploadReason {
    NOT_UPLOADED,
    EXPIRED,
}
