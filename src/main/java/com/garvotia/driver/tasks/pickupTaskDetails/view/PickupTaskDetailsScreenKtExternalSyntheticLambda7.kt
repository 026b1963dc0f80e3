/*
 * Carries a LatLng, an Int and a listener for three composable bodies. The three constructors
 * differ only in parameter order, and that order alone fixes the id (0, 1 or 2). Whichever branch
 * runs, invoke passes the stored values in the same order (f$0, f$1, f$2), followed by the
 * composer and the int.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.runtime.Composer

import com.google.android.gms.maps.model.LatLng
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffTaskDetailsScreenKt
import com.garvotia.mvi.view.ComposeIntentListener

// Shared composable lambda; $r8$classId selects which body runs
class `PickupTaskDetailsScreenKt$$ExternalSyntheticLambda7` : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: LatLng?
    @JvmField val `f$1`: Int
    @JvmField val `f$2`: ComposeIntentListener?

    constructor(lng: LatLng?, changed: Int, listener: ComposeIntentListener?) {
        `$r8$classId` = 0
        `f$0` = lng
        `f$1` = changed
        `f$2` = listener
    }

    /**
     * Same types as the id-0 constructor, but with the listener before the Int. Swapping argument
     * order at a call site therefore changes which function runs.
     */
    constructor(lng: LatLng?, listener: ComposeIntentListener?, changed: Int) {
        `$r8$classId` = 1
        `f$0` = lng
        `f$2` = listener
        `f$1` = changed
    }

    /**
     * A listener-first argument order selects id 2, which reaches the else branch.
     */
    constructor(listener: ComposeIntentListener?, lng: LatLng?, changed: Int) {
        `$r8$classId` = 2
        `f$2` = listener
        `f$0` = lng
        `f$1` = changed
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        // The composer and the int are cast once, before the switch, and shared by all branches. A
        // null second argument throws here.
        val classId = `$r8$classId`
        val composer = first as Composer?
        val intValue = second as Int
        when (classId) {
            0 -> return PickupTaskDetailsScreenKt.`$r8$lambda$HKLRyWSgNKSQAMTH_NPR_gXyNgQ`(`f$0`, `f$1`, `f$2`, composer,
                    intValue)
            // The only branch that calls DropoffTaskDetailsScreenKt rather than the pickup screen.
            1 -> return DropoffTaskDetailsScreenKt.`$r8$lambda$MtA0WcaRKPc8PBdYgy5Uai45feg`(`f$0`, `f$1`, `f$2`, composer,
                    intValue)
            else -> return PickupTaskDetailsScreenKt.`$r8$lambda$jSmOR_fAAXM0ebsXRgTiO9vbGu0`(`f$0`, `f$1`, `f$2`,
                    composer, intValue)
        }
    }
}
