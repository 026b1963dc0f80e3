/*
 * Zero-argument function bound to an OfferModel. classId 0 runs a body on OfferModel, any other
 * value runs one on OfferModelOnFirstViewRegistered1, and the result is returned.
 */
package com.garvotia.driver.offer_redesign

// Invokes the OfferModel lambda body selected by classId.
class OfferModelExternalSyntheticLambda5(
    @JvmField val model: OfferModel,
    @JvmField val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> OfferModel.r8Lambda_Qw6qoX2K6t8I2LcQNSqwgOwY2J4(model)
            else -> OfferModelOnFirstViewRegistered1.r8Lambda_w_UtoSrvkhUu4WjzjA38PJ9xuJ8(model)
        }
    }
}
