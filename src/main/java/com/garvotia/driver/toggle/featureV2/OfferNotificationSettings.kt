/*
 * Toggle base class that reads offer-alert settings from metadata. The two foreground flags are
 * true only while the feature is on and their metadata value reads true, defaulting to false.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle
import com.garvotia.toggles.extensions.boolValue
import com.garvotia.toggles.extensions.intValue

private const val META_DEFAULT_VALUE_INTERVAL = 6

private const val META_KEY_INTERVAL = "interval"

abstract class OfferNotificationSettings : BaseToggle() {
    val disableHapticsOnOfferForeground: Boolean
        get() = isFeatureOn() && getMetaData("disable_haptics_on_foreground").boolValue(default = false)

    val disableSoundOnOfferForeground: Boolean
        get() = isFeatureOn() && getMetaData("disable_sound_on_foreground").boolValue(default = false)

    /**
     * Read whether or not the feature is on; 6 is passed to intValue as the default.
     */
    val soundInterval: Int
        get() = getMetaData(META_KEY_INTERVAL).intValue(default = META_DEFAULT_VALUE_INTERVAL)
}
