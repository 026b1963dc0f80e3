/*
 * Feature block bound to an OfferModel, whose call runs one of two bodies chosen by classId.
 */
package com.garvotia.driver.offer_redesign

import com.garvotia.driver.toggle.feature.BaseFeatureToggle

// Runs the OfferModel feature block selected by classId.
class OfferModelExternalSyntheticLambda3(
    @JvmField val model: OfferModel,
    @JvmField val classId: Int
) : BaseFeatureToggle.FeatureBlock {

    override fun call(value: Void?) {
        // classId 0 picks the first body; every other value picks the second.
        when (classId) {
            0 -> OfferModel.r8Lambda_2QR8zrfe8dNXpcZ2AVT_oewl5ng(model, value)
            else -> OfferModel.r8Lambda_GI5Ey8AtcTY8igiZCP_6nMFOENI(model, value)
        }
    }
}
