/*
 * Actions the detail model handles: Init loads a toggle and the others change its metadata. Each
 * action carries the toggle name and version flag, which identify the toggle it applies to.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleDetails

import com.garvotia.mvi.intent.MviIntent

sealed class FeatureToggleDetailIntent : MviIntent {
    data class Init(val name: String, val isV2: Boolean) : FeatureToggleDetailIntent()
    data class UpdateMetadata(val name: String, val isV2: Boolean, val metadataKey: String, val newValue: String) : FeatureToggleDetailIntent()
    data class ResetAll(val name: String, val isV2: Boolean) : FeatureToggleDetailIntent()
    data class Add(val name: String, val isV2: Boolean, val newKey: String, val newValue: String) : FeatureToggleDetailIntent()
}
