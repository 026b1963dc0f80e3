package com.garvotia.driver.pay.version3.model

import com.garvotia.driver.toggle.feature.BaseFeatureToggle

/**
 * Feature toggle block that forwards the model and a timestamp to one of two PayModel handlers,
 * selected by [classId].
 */
class PayModelLambda0(
    private val model: PayModel,
    private val timestamp: Long,
    private val classId: Int,
) : BaseFeatureToggle.FeatureBlock {

    override fun call(v: Void?) {
        // Only 0 selects runFeatureBlock; every other classId, negatives included, runs the
        // fallback. v is forwarded unchanged.
        when (classId) {
            0 -> PayModel.runFeatureBlock(model, timestamp, v)
            else -> PayModel.runFallbackBlock(model, timestamp, v)
        }
    }
}
