/*
 * Turns each ClockoutPenaltyIntent into a ClockoutPenaltyState handed to BaseModel's
 * dispatchStates. An init intent yields a state with only the screen text and image flag. A
 * continue intent yields a state carrying only a one-time DISMISS navigation payload.
 */
package com.garvotia.driver.fullscreen_takeovers.clockout_penalty.model

import com.garvotia.driver.fullscreen_takeovers.clockout_penalty.intent.ClockoutPenaltyIntent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.testing_common.ExposeForTestSpy

class ClockoutPenaltyModel : BaseModel<ClockoutPenaltyIntent, ClockoutPenaltyState>() {

  override fun publish(intent: ClockoutPenaltyIntent) {
    when (intent) {
      is ClockoutPenaltyIntent.InitIntent -> dispatchStates(
          getInitState(
              intent.title,
              intent.description,
              intent.expirationTime,
              intent.newImage
          )
      )

      is ClockoutPenaltyIntent.ContinueClickedIntent -> handleContinue()
    }
  }

  /**
   * Copies the intent fields straight into the UI state, renaming newImage to showNewImage;
   * navAction stays null.
   */
  @ExposeForTestSpy
  private fun getInitState(
      title: String?,
      description: String?,
      expirationTime: String?,
      newImage: Boolean
  ): ClockoutPenaltyState = ClockoutPenaltyState(
      uiState = ClockoutPenaltyState.ClockoutPenaltyUiState(
          expirationTime = expirationTime,
          title = title,
          description = description,
          showNewImage = newImage,
      ),
  )

  private fun handleContinue() {
    // The state is built fresh rather than copied, so its uiState is the default: all text null
    // and showNewImage false.
    dispatchStates(
        ClockoutPenaltyState(
            navAction = MviMessage.packageOneTimePayload(ClockoutPenaltyState.NavAction.DISMISS)
        )
    )
  }
}
