/*
 * No-argument function holding one untyped object that it passes to one of two banner helpers
 * picked by id.
 */
package com.garvotia.driver.autoaccept

import androidx.compose.ui.unit.Density

/** No-argument lambda capturing one object; the body is selected by [`$r8$classId`]. */
class `AutoAcceptOffersBannerKt$$ExternalSyntheticLambda3`(captured: Any?, classId: Int) : Function0<Any?> {
    @JvmField
    val `$r8$classId`: Int = classId

    @JvmField
    val `f$0`: Any? = captured

    override fun invoke(): Any? {
        return when (this.`$r8$classId`) {
            // Only id 0 treats the object as a function. Every other id casts it to Density, so a
            // mismatched object throws.
            0 -> AutoAcceptOffersBannerKt.`$r8$lambda$CyKSY49H4_9RNEazZ6n_KhiqoSc`(this.`f$0` as Function0<*>?)
            else -> AutoAcceptOffersBannerKt.`$r8$lambda$86ab6FfbBmP0f5k6o_2hYYpLTpk`(this.`f$0` as Density?)
        }
    }
}
