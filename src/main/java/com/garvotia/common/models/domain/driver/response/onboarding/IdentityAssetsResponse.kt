/*
 * Holds a decoded identity assets result whose fields are all nullable, so absent JSON keys come
 * through as null. A data class would compare the array by reference, so equals and hashCode are
 * written out to compare processingReasons element by element, keeping both consistent for sets
 * and maps.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

import com.google.gson.annotations.SerializedName

data class IdentityAssetsResponse(
    @SerializedName("courier_id")
    val courierId: String?,
    @SerializedName("processing_reasons")
    val processingReasons: Array<ProcessingReason>?,
    val status: String?
) {
    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IdentityAssetsResponse

        if (courierId != other.courierId) return false
        // Two null arrays count as equal; one null and one non-null do not.
        if (processingReasons != null) {
            if (other.processingReasons == null) return false
            if (!processingReasons.contentEquals(other.processingReasons)) return false
        } else if (other.processingReasons != null) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, and each step multiplies by 31 before adding the next field's
        // hash.
        var result = courierId?.hashCode() ?: 0
        result = 31 * result + (processingReasons?.contentHashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }
}
