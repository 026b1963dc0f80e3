/*
 * Defines this screen's MVI intents; Init is the only one.
 */
package com.garvotia.driver.neon.account.screens.account.intent

import com.garvotia.mvi.intent.MviIntent

sealed class AccountIntents : MviIntent {
    object Init : AccountIntents()
}
