/*
 * Lists the two user actions the translation intro screen can publish: a primary button tap and a
 * secondary button tap.
 */
package com.garvotia.driver.translation.translationIntro

import com.garvotia.mvi.intent.MviIntent

sealed class TranslationIntroIntents : MviIntent {
    object OnPrimaryActionButtonTappedIntent : TranslationIntroIntents()
    object OnSecondaryActionButtonTappedIntent : TranslationIntroIntents()
}
