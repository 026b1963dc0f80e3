/*
 * Reads the static map duration from the static_map_duration metadata entry, defaulting to 300
 * seconds in milliseconds.
 */
package com.garvotia.driver.toggle.configV2

import com.garvotia.toggles.BaseConfig
import com.garvotia.toggles.extensions.longValue

abstract class OfferRedesign : BaseConfig() {
    companion object {
        const val DefaultStaticMapDurationMs = 300L * 1000L // 300 sec
    }

    val staticMapDurationMs: Long
        get() = getMetaData("static_map_duration").longValue(DefaultStaticMapDurationMs)
}
