/*
 * Single-argument function that holds two untyped captured objects and a flag and picks one of
 * three bodies by id. Ids 0 and 1 cast the captured objects and pass them, with the flag and the
 * argument, to a banner list helper or a dropoff details helper. Any other id builds a Vico zoom
 * state from two captured zoom values and a number-flag pair.
 */
package com.garvotia.driver.autoaccept

import androidx.compose.foundation.lazy.LazyListScope
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffTaskDetailsFragment
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import com.patrykandpatrick.vico.core.cartesian.Zoom

/** Single-argument lambda capturing two objects and a flag; the body is selected by [`$r8$classId`]. */
class `AutoAcceptOffersBannerKt$$ExternalSyntheticLambda16` : Function1<Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int

    @JvmField
    val `f$0`: Any?

    @JvmField
    val `f$1`: Any?

    @JvmField
    val `f$2`: Boolean

    /**
     * The general constructor stores all four values as given. The id decides how the untyped
     * fields are cast later.
     */
    constructor(first: Any?, second: Any?, z: Boolean, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = first
        this.`f$1` = second
        this.`f$2` = z
    }

    /**
     * A shortcut for the zoom case that fixes the id at 2. It stores the flag first and keeps the
     * first zoom as the first field.
     */
    constructor(z: Boolean, zoom: Zoom, zoom1: Zoom) {
        this.`$r8$classId` = 2
        this.`f$2` = z
        this.`f$0` = zoom
        this.`f$1` = zoom1
    }

    override fun invoke(arg: Any?): Any? {
        when (`$r8$classId`) {
            0 -> return AutoAcceptOffersBannerKt.`$r8$lambda$8HLzkRGI1SZVo_qbvbMSDDrPkmY`(
                `f$0` as AutoAcceptBannerState.AutoAcceptBannerUiState?,
                `f$1` as Function1<*, *>?,
                `f$2`,
                arg as LazyListScope?
            )
            1 -> return DropoffTaskDetailsFragment.`$r8$lambda$BRW4_PKDxUWSG7dUfOhO0b2vUpw`(
                `f$0` as List<*>?,
                `f$1` as DropoffTaskDetailsFragment?,
                `f$2`,
                arg as String?
            )
            else -> {
                val zoom = `f$0` as Zoom
                val zoom1 = `f$1` as Zoom
                val pair = arg as Pair<*, *>
                // Any numeric type is allowed here. For example, an Int 2 becomes 2.0f. A
                // non-number or null throws instead.
                val floatValue = (pair.component1() as Number).toFloat()
                val booleanValue = pair.component2() as Boolean
                // The captured flag comes first, then the two zooms, then the values taken from
                // the pair.
                return VicoZoomState(`f$2`, zoom, zoom1, floatValue, booleanValue)
            }
        }
    }
}
