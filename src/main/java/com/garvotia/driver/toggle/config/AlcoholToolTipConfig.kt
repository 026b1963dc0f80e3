/*
 * Reads the delay before the alcohol tooltip is shown from the toggle's metadata, as an Int, and
 * falls back to 8 when the value cannot be parsed.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository

@ConfigAnnotation(name = "alcohol_tool_tip")
open class AlcoholToolTipConfig(toggleRepository: IToggleRepository) :
        Config(toggleRepository) {

    val displayAfterSec: Int
        get() {
            // Any exception, including NumberFormatException from non-numeric text, yields the
            // parsed default instead.
            return try {
                getMetaDataValue(DISPLAY_AFTER_SEC, DEFAULT_DISPLAY).toInt()
            } catch (e: Exception) {
                DEFAULT_DISPLAY.toInt()
            }
        }

    companion object {
        const val DISPLAY_AFTER_SEC = "display_after_sec"
        const val DEFAULT_DISPLAY = "8"
    }
}
