/*
 * Intents for the explanation step: one carries an Android Dialog as its payload, and the other
 * carries no data.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.intent

import android.app.Dialog
import com.garvotia.mvi.intent.MviIntent

sealed class ExplanationIntents : MviIntent {
    data class DialogIntent(
        val dialog: Dialog
    ) : ExplanationIntents()

    object DismissIntent : ExplanationIntents()
}
