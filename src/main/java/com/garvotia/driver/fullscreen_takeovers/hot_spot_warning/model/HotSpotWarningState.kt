/*
 * Parcelable screen state that pairs the title and description text with an optional navigation
 * payload. A null navAction means no navigation, and DISMISS is the only action.
 */
package com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.model

import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

import kotlinx.parcelize.Parcelize

@Parcelize
class HotSpotWarningState(
    override val uiState: HotSpotWarningUiState = HotSpotWarningUiState(),
    val navAction: MviMessage<NavAction>? = null
) : MviComposeState {
    enum class NavAction {
        DISMISS
    }

    @Parcelize
    data class HotSpotWarningUiState(
        val title: String? = null,
        val description: String? = null
    ) : ComposeUiState
}
