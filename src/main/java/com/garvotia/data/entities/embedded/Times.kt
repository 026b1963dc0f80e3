package com.garvotia.data.entities.embedded

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A delivery's times in epoch milliseconds; the estimated and actual ones are null until known.
 */
@Parcelize
data class Times(
    val initialEstimatedPrepComplete: Long,
    val estimatedPrepComplete: Long?,
    val actualPrepComplete: Long?,
    val initialEstimatedPickup: Long,
    val estimatedPickup: Long?,
    val actualPickup: Long?,
    val initialEstimatedDropoff: Long,
    val estimatedDropoff: Long?,
    val actualDropoff: Long?,
    val initialEstimatedPickupArrival: Long,
    val estimatedPickupArrival: Long?,
    val actualPickupArrival: Long?,
    val initialEstimatedDropoffArrival: Long,
    val estimatedDropoffArrival: Long?,
    val actualDropoffArrival: Long?,
    val preferredPickupTime: Long,
    val preferredDropoffTime: Long,
    val orderTime: Long,
    val returnInitiatedTime: Long?,
    val returnArrivedTime: Long?,
    val returnCompleteTime: Long?
) : Parcelable
