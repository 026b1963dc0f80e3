/*
 * Turns reap streak intents into dispatched states: initialization builds the screen from the
 * passed counts, and each button click ends in a DISMISS navigation. The primary button only logs
 * an analytics event before dismissing. The secondary button logs, waits for a clock-out, and
 * dismisses only when it succeeds, otherwise showing an error toast. Click handling reads the
 * cached last state, so InitIntent must be published first for offersPending to hold real data; if
 * nothing is cached, defaults apply.
 */
package com.garvotia.driver.fullscreen_takeovers.reap_streak.model

import android.widget.Toast
import com.garvotia.driver.R
import com.garvotia.driver.analytics.ClockOutAnalyticsHelper
import com.garvotia.driver.fullscreen_takeovers.reap_streak.intent.ReapStreakIntent
import com.garvotia.driver.fullscreen_takeovers.reap_streak.model.ReapStreakState.NavAction
import com.garvotia.driver.fullscreen_takeovers.reap_streak.model.ReapStreakState.NavAction.DISMISS
import com.garvotia.driver.tasks.reapStreak.ReapStreakManager
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.testing_common.ExposeForTestSpy

class ReapStreakModel(
  private val clockOutAnalyticsHelper: ClockOutAnalyticsHelper,
  private val reapStreakManager: ReapStreakManager
) : BaseModel<ReapStreakIntent, ReapStreakState>() {

  override fun publish(intent: ReapStreakIntent) {
    when (intent) {
      is ReapStreakIntent.InitIntent -> dispatchStates(
        getInitState(
          title = intent.title,
          description = intent.description,
          missedCount = intent.missedCount,
          pendingCount = intent.pendingCount
        )
      )
      ReapStreakIntent.PrimaryCtaClickedIntent -> handlePrimaryCtaClick()
      ReapStreakIntent.SecondaryCtaClickedIntent -> handleSecondaryCtaClick()
    }
  }

  /**
   * Derives the button label and the secondary button's visibility from pendingCount alone; e.g.
   * pendingCount 0 gives the got-it label and no secondary button, while 3 gives the here label
   * and shows it.
   */
  @ExposeForTestSpy
  private fun getInitState(
    title: String?,
    description: String?,
    missedCount: Int,
    pendingCount: Int
  ) = ReapStreakState(
    ReapStreakState.ReapStreakUiState(
      title = title,
      description = description,
      primaryCtaText = getPrimaryCtaText(pendingCount),
      showSecondaryCta = shouldShowSecondaryCta(pendingCount),
      offersMissed = missedCount,
      offersPending = pendingCount
    )
  )

  /**
   * Falls back to a default state with zero pending offers when nothing is cached.
   */
  private fun getLastState(): ReapStreakState =
    getFromCache(ReapStreakState::class) ?: ReapStreakState()

  /**
   * Keeps the last UI state and replaces only navAction.
   */
  @ExposeForTestSpy
  private fun getNavState(navAction: NavAction) =
    getLastState().copy(
      navAction = MviMessage.packageOneTimePayload(navAction)
    )

  @ExposeForTestSpy
  private fun getPrimaryCtaText(pendingCount: Int): String =
    if (pendingCount == 0) context.getString(R.string.got_it)
    else context.getString(R.string.reap_streak_im_here)

  private fun handlePrimaryCtaClick() {
    // Both branches dismiss; offersPending only selects which analytics event is logged.
    return when (getLastState().uiState.offersPending) {
      0 -> {
        clockOutAnalyticsHelper.logReapStreakBlockedGotIt()
        dispatchStates(
          getNavState(DISMISS)
        )
      }
      else -> {
        clockOutAnalyticsHelper.logsReapStreakStillHere()
        dispatchStates(
          getNavState(DISMISS)
        )
      }
    }
  }

  private fun handleSecondaryCtaClick() {
    // Runs inside launch so clockOut can be awaited; when it returns false no state is dispatched,
    // so the screen stays open with only a toast shown.
    launch {
      clockOutAnalyticsHelper.logReapStreakUserNotAvailable()
      val success = reapStreakManager.clockOut()
      return@launch if (success) dispatchStates(getNavState(DISMISS))
      else Toast.makeText(
        context,
        context.getString(R.string.clock_in_out_error),
        Toast.LENGTH_SHORT
      ).show()
    }
  }

  @ExposeForTestSpy
  private fun shouldShowSecondaryCta(pendingCount: Int) =
    pendingCount > 0
}
