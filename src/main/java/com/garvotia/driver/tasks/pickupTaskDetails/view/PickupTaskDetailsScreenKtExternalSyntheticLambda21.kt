/*
 * Holds one captured value and chooses between two PickupTaskDetailsScreenKt functions by id. Id 0
 * treats the value as a LatLng and the argument as a CameraPositionState. Any other id treats the
 * value as an intent listener and the argument as a LatLng.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.view.ComposeIntentListener

// Shared one-argument lambda; $r8$classId selects which body runs
class `PickupTaskDetailsScreenKt$$ExternalSyntheticLambda21`(value: Any?, classId: Int) : Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: Any? = value

    override fun invoke(arg: Any?): Any? {
        when (`$r8$classId`) {
            0 -> return PickupTaskDetailsScreenKt.`$r8$lambda$b6l5PVDiDhJugStnqlpZL5c9Ykc`(`f$0` as LatLng?,
                    arg as CameraPositionState?)
            else -> return PickupTaskDetailsScreenKt.`$r8$lambda$FUTNKebMJfZ4xyFxL9XgLQNAhnQ`(
                    `f$0` as ComposeIntentListener<MviIntent>?, arg as LatLng?)
        }
    }
}
