/*
 * No-argument function that captures one callback and returns the result of one of three banner
 * helpers picked by id, each given that callback.
 */
package com.garvotia.driver.autoaccept

/** No-argument lambda capturing a callback; the body is selected by [`$r8$classId`]. */
class `AutoAcceptOffersBannerKt$$ExternalSyntheticLambda18`(classId: Int, function1: Function1<*, *>?) : Function0<Any?> {
    @JvmField
    val `$r8$classId`: Int = classId

    @JvmField
    val `f$0`: Function1<*, *>? = function1

    override fun invoke(): Any? {
        // Ids other than 0 and 1 go to the last helper. The callback is passed on uncast, null
        // included.
        return when (this.`$r8$classId`) {
            0 -> AutoAcceptOffersBannerKt.`$r8$lambda$xSbNezEMH68pHMOr1PiK6W69tO0`(this.`f$0`)
            1 -> AutoAcceptOffersBannerKt.`$r8$lambda$0spgTs8GmSamW0AxINZ9pOTbgDM`(this.`f$0`)
            else -> AutoAcceptOffersBannerKt.`$r8$lambda$9mOvinORQJNVkuGlDaNWOAo3ohY`(this.`f$0`)
        }
    }
}
