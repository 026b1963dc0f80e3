/*
 * Parcelable screen state holding an optional launchHybrid message with a string; uiState always
 * builds a new HybridSandboxUiState and ignores that message.
 */
package com.garvotia.driver.neon.account.screens.debug.hybridSandbox

import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
class HybridSandboxState(
    val launchHybrid: MviMessage<String>? = null
) : MviComposeState {
    override val uiState: ComposeUiState get() = HybridSandboxUiState()
}
