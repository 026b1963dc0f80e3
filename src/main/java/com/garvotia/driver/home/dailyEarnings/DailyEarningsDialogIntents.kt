/*
 * Lists the intents the dialog model accepts. The fragment publishes Init after view creation when
 * a listener is set.
 */
package com.garvotia.driver.home.dailyEarnings

import com.garvotia.mvi.intent.MviIntent

sealed class DailyEarningsDialogIntents: MviIntent {
    data object Init: DailyEarningsDialogIntents()
    data object Cashout: DailyEarningsDialogIntents()
    data object ViewEarnings: DailyEarningsDialogIntents()
    data object Dismiss: DailyEarningsDialogIntents()
}
