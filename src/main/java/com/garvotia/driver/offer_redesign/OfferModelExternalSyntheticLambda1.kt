/*
 * Feature block that hands its value straight to one OfferModel body and holds no state.
 */
package com.garvotia.driver.offer_redesign

import com.garvotia.driver.toggle.feature.BaseFeatureToggle

class OfferModelExternalSyntheticLambda1 : BaseFeatureToggle.FeatureBlock {
    override fun call(value: Void?) {
        OfferModel.r8Lambda_uVvEio11fUy1gAbp2t5rvlD9zbM(value)
    }
}
