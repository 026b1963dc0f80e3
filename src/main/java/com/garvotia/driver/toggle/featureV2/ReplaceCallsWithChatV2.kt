/*
 * Exposes chat switches for three screens; each is true only when the feature is on and its
 * metadata key reads true.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.driver.toggle.featureV2.base.SessionBaseToggle
import com.garvotia.toggles.extensions.boolValue

abstract class ReplaceCallsWithChatV2 : SessionBaseToggle() {
    /**
     * The feature check runs first, so metadata is read only when the feature is on.
     */
    val useChatForChosenNameScreen: Boolean
        get() = isFeatureOn() && getMetaData("chosen_name").boolValue(false)
    val useChatForDriverCardScreen: Boolean
        get() = isFeatureOn() && getMetaData("driver_card").boolValue(false)
    val useChatForHelpScreen: Boolean
        get() = isFeatureOn() && getMetaData("help_screen").boolValue(false)
}
