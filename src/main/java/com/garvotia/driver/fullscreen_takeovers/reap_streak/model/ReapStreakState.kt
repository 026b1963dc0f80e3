/*
 * Holds the parcelable reap streak screen state: the UI fields shown by the screen plus an
 * optional navigation message, with defaults giving empty text and zero counts.
 */
package com.garvotia.driver.fullscreen_takeovers.reap_streak.model

import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReapStreakState(
  override val uiState: ReapStreakUiState = ReapStreakUiState(),
  val navAction: MviMessage<NavAction>? = null
) : MviComposeState {
  enum class NavAction {
    DISMISS
  }

  @Parcelize
  data class ReapStreakUiState(
    val title: String? = null,
    val description: String? = null,
    val primaryCtaText: String? = null,
    val showSecondaryCta: Boolean = false,
    val offersMissed: Int = 0,
    val offersPending: Int = 0
  ) : ComposeUiState
}
