package com.garvotia.driver.neon.global.model

import com.garvotia.driver.toggle.feature.BaseFeatureToggle

/**
 * A feature block whose call ignores its argument and performs no action.
 */
internal object OnAcceptSuccessFeatureBlock : BaseFeatureToggle.FeatureBlock {

    /**
     * Does nothing.
     */
    override fun call(toggle: Void?) {

    }
}
