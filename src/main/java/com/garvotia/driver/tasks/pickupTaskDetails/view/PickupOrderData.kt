/*
 * Holds one pickup order's display and state fields as a Parcelable value for Android bundles,
 * with hasError and isDisabled defaulting to false.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import android.os.Parcelable
import com.garvotia.driver.views.compose.TagData
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupOrderData(
    val dinerName: String,
    val orderNumber: String,
    val itemCount: Int,
    val tags: List<TagData>,
    val isComplete: Boolean,
    val deliveryId: String,
    val orderMerchantId: String?,
    val isSgo: Boolean,
    val hasError: Boolean = false,
    val isDisabled: Boolean = false
) : Parcelable
