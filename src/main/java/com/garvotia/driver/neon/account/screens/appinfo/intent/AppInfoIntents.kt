/*
 * Declares the single intent that asks the app-info model to rebuild its options list.
 */
package com.garvotia.driver.neon.account.screens.appinfo.intent

import com.garvotia.mvi.intent.MviIntent

sealed class AppInfoIntents : MviIntent {
  object BuildOptionsIntent : AppInfoIntents()
}
