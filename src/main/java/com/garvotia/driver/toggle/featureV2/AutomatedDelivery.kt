/*
 * Toggle base class that reads catering and standard order timings in seconds from metadata.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle
import com.garvotia.toggles.extensions.intValue

private const val META_KEY_CATERING_ORDER_TIME = "cateringOrderTime"

private const val META_KEY_STANDARD_ORDER_TIME = "standardOrderTime"

abstract class AutomatedDelivery : BaseToggle() {
    val cateringOrderTimeSeconds: Int
        get() = getMetaData(META_KEY_CATERING_ORDER_TIME).intValue()

    val standardOrderTimeSeconds: Int
        get() = getMetaData(META_KEY_STANDARD_ORDER_TIME).intValue()

    /**
     * Treats each order type as enabled only when the feature is on and its timing is non-zero, so
     * a timing of 0 turns that type off even while the toggle is on.
     */
    val isEnabledForCateringOrders: Boolean
        get() = isFeatureOn() && cateringOrderTimeSeconds != 0

    val isEnabledForStandardOrders: Boolean
        get() = isFeatureOn() && standardOrderTimeSeconds != 0
}
