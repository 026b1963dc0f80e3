/*
 * Holds the screen's only state, an optional MviMessage with a NavAction; by default it is null
 * and carries no navigation.
 */
package com.garvotia.driver.translation.translationIntro

import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

sealed class TranslationIntroStates : MviState {
    @Parcelize
    data class TranslationIntroState(val navAction: MviMessage<NavAction>? = null) : TranslationIntroStates()

    enum class NavAction {
        SHOW_TRANSLATION_PREFERENCES,
        DISMISS,
    }
}
