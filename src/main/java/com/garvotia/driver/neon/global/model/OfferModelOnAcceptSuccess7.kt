/*
 * A feature block that notifies the streak manager of an accept, but only while the reject-streak
 * experiment toggle is on.
 */
package com.garvotia.driver.neon.global.model

import com.garvotia.driver.toggle.feature.BaseFeatureToggle

internal class OfferModelOnAcceptSuccess7(
    private val offerModel: OfferModel
) : BaseFeatureToggle.FeatureBlock {
    override fun call(v: Void?) {
        if (offerModel.offerExperimentToggle.rejectStreakEnabled()) {
            offerModel.streakManager.notifyAccept()
        }
    }
}
