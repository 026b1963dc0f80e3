/*
 * Screen state holding whether overrides are set, plus the toggle and config lists; by default
 * nothing is set and both lists are empty.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleV2

import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeatureToggleV2State(
    val overridesSet: Boolean = false,
    val toggles: List<ToggleInfo> = listOf(),
    val configs: List<ConfigInfo> = listOf()
) : MviState,
    ComposeUiState
