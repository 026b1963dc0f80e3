/*
 * State model for the translation preferences screen: one sealed state type whose only subtype
 * pairs a UI snapshot with an optional navigation message carrying a NavAction. Both data classes
 * use @Parcelize so they can be saved and restored as Parcelables.
 */
package com.garvotia.driver.neon.account.screens.languageTranslation

import android.os.Parcelable

import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

import kotlinx.parcelize.Parcelize

sealed class TranslationPreferencesStates : MviComposeState {

    /**
     * Dialogs that the screen can be asked to show through navAction.
     */
    enum class NavAction {
        SHOW_CONFIRMATION_DIALOG,
        SHOW_RETRY_DIALOG
    }

    @Parcelize
    data class TranslationPreferencesState(
        override val uiState: TranslationPreferencesUiState,
        val navAction: MviMessage<NavAction>? = null
    ) :
        TranslationPreferencesStates(), Parcelable

    /**
     * The defaults give the initial screen: not loading, an empty language map, and "en" selected.
     */
    @Parcelize
    data class TranslationPreferencesUiState(
        val loading: Boolean = false,
        val availableLanguages: Map<String, String> = emptyMap(),
        val selectedLanguage: String = "en"
    ) : ComposeUiState, Parcelable
}
