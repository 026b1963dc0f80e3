/*
 * Carries an identity verification status read by Gson, with every field nullable, and overrides
 * equality and hashing so the reason array is compared by content.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

import com.google.gson.annotations.SerializedName

data class IdentityVerificationStatusResponse(
    @SerializedName("courier_id") val courierId: String?,
    @SerializedName("processing_reasons") val processingReasons: Array<ProcessingReason>?,
    val state: String?
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance is never equal.
        if (javaClass != other?.javaClass) return false
        other as IdentityVerificationStatusResponse
        if (courierId != other.courierId) return false
        // Two null arrays match; one null and one non-null array do not.
        if (processingReasons != null) {
            if (other.processingReasons == null) return false
            if (!processingReasons.contentEquals(other.processingReasons)) return false
        } else if (other.processingReasons != null) {
            return false
        }
        if (state != other.state) return false
        return true
    }

    override fun hashCode(): Int {
        var result = courierId?.hashCode() ?: 0
        // The content hash keeps hashCode consistent with equals; a null array contributes 0.
        result = 31 * result + (processingReasons?.contentHashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }
}
