/*
 * Parcelable screen state pairing the Compose UI fields with an optional navigation message, where
 * every field defaults to empty, null or false.
 */
package com.garvotia.driver.fullscreen_takeovers.clockout_penalty.model

import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClockoutPenaltyState(
    override val uiState: ClockoutPenaltyUiState = ClockoutPenaltyUiState(),
    val navAction: MviMessage<ClockoutPenaltyState.NavAction>? = null,
) : MviComposeState {

  @Parcelize
  data class ClockoutPenaltyUiState(
      val expirationTime: String? = null,
      val title: String? = null,
      val description: String? = null,
      val showNewImage: Boolean = false
  ) : ComposeUiState

  /**
   * DISMISS is the only value; the model wraps it with MviMessage.packageOneTimePayload when
   * continue is clicked.
   */
  enum class NavAction {
    DISMISS,
  }
}
