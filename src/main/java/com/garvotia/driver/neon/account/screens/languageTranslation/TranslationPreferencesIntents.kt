/*
 * These are the intents the screen's model receives, and the fragment publishes every one of them
 * except OnLanguageSelectedIntent.
 */
package com.garvotia.driver.neon.account.screens.languageTranslation

import com.garvotia.mvi.intent.MviIntent

sealed class TranslationPreferencesIntents : MviIntent {
    object InitIntent : TranslationPreferencesIntents()
    object OnConfirmationIntent : TranslationPreferencesIntents()
    object OnDialogCancelledIntent : TranslationPreferencesIntents()
    data class OnLanguageSelectedIntent(val languageTag: String) : TranslationPreferencesIntents()
}
