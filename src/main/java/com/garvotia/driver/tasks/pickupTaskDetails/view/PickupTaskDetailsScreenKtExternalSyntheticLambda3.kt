/*
 * Captures a single value and forwards it to one of six no-argument functions chosen by id. Ids 0
 * to 4 pass it as the listener to PickupTaskDetailsScreenKt functions. Any other id calls into
 * PickupTaskDetailsFragment instead.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import com.garvotia.mvi.view.ComposeIntentListener

// Shared no-argument lambda; $r8$classId selects which body runs
class `PickupTaskDetailsScreenKt$$ExternalSyntheticLambda3`(listener: ComposeIntentListener?, classId: Int) :
        Function0<Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: ComposeIntentListener? = listener

    override fun invoke(): Any? {
        // Each branch passes only f$0, so the id alone decides which action runs.
        when (`$r8$classId`) {
            0 -> return PickupTaskDetailsScreenKt.`$r8$lambda$_XCxjrWZvyxuzBFECcNUwJ5lhyM`(`f$0`)
            1 -> return PickupTaskDetailsScreenKt.`$r8$lambda$Hk22mpMNz4qHur4tLmbbsySGlOA`(`f$0`)
            2 -> return PickupTaskDetailsScreenKt.`$r8$lambda$XCgcS64eH1VJKkz9OHPMIwLhL5s`(`f$0`)
            3 -> return PickupTaskDetailsScreenKt.`$r8$lambda$BacUWDRVUYVWXejOb9v7utLaZ2U`(`f$0`)
            4 -> return PickupTaskDetailsScreenKt.`$r8$lambda$VRYgtT_h96_kyjeP1ziLjKgND1Q`(`f$0`)
            else -> return PickupTaskDetailsFragment.`$r8$lambda$Jm_WTSCcKE3a7mPmF6ge3nSjtwY`(
                    `f$0` as PickupTaskDetailsFragment?)
        }
    }
}
