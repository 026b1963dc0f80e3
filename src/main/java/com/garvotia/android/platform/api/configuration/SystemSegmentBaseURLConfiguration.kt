/*
 * Holds one base URL string per system segment and resolves a segment to its URL; each property
 * name matches the SerialName string of its SystemSegment constant.
 */
package com.garvotia.android.platform.api.configuration

import kotlinx.serialization.Serializable

@Serializable
data class SystemSegmentBaseURLConfiguration(
    val data: String,
    val internalTools: String,
    val managedDelivery: String,
    val merchant: String,
    val orderProcessing: String,
    val orderTaking: String,
    val thirdParty: String
) {
    fun baseURL(segment: SystemSegment): String {
        // The when lists every SystemSegment constant with no else branch, so a new constant fails
        // to compile until it is mapped here; ORDER_TAKING, for example, returns orderTaking.
        return when(segment) {
            SystemSegment.DATA -> data
            SystemSegment.INTERNAL_TOOLS -> internalTools
            SystemSegment.MANAGED_DELIVERY -> managedDelivery
            SystemSegment.MERCHANT -> merchant
            SystemSegment.ORDER_PROCESSING -> orderProcessing
            SystemSegment.ORDER_TAKING -> orderTaking
            SystemSegment.THIRD_PARTY -> thirdParty
        }
    }
}
