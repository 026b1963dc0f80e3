/*
 * Lists the actions the region config screen sends to its model: start-up, choosing a region,
 * checking its local config file, and switching to it.
 */
package com.garvotia.driver.neon.account.screens.debug.regionConfig

import com.garvotia.mvi.intent.MviIntent

sealed class RegionConfigIntent : MviIntent {
    data object Init : RegionConfigIntent() {
        override fun toString(): String = "Init"
    }
    data class NewRegionSelected(val regionId: String) : RegionConfigIntent()
    data class CheckLocalConfigFile(val regionId: String) : RegionConfigIntent()
    data class SwitchToRegion(val regionId: String) : RegionConfigIntent()
}
