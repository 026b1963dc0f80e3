/*
 * Intents for the intro step; only InitIntent carries data, a Dialog and a NavController, while
 * Continue and Cancel are data-free singletons.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.intent

import android.app.Dialog
import androidx.navigation.NavController
import com.garvotia.mvi.intent.MviIntent

sealed class IntroIntents : MviIntent {
    data class InitIntent(
        val dialog: Dialog,
        val navController: NavController
    ) : IntroIntents()

    object ContinueIntent : IntroIntents()

    object CancelIntent : IntroIntents()
}
