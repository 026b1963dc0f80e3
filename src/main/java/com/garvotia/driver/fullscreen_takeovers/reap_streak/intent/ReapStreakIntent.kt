/*
 * Defines the three inputs the reap streak takeover model accepts: one initialization carrying
 * display text and counts, and two button clicks.
 */
package com.garvotia.driver.fullscreen_takeovers.reap_streak.intent

import com.garvotia.mvi.intent.MviIntent

sealed class ReapStreakIntent : MviIntent {
  data class InitIntent(
    val title: String?,
    val description: String?,
    val missedCount: Int,
    val pendingCount: Int
  ) : ReapStreakIntent()

  object PrimaryCtaClickedIntent : ReapStreakIntent()

  object SecondaryCtaClickedIntent : ReapStreakIntent()
}
