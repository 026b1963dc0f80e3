/*
 * Handles the translation intro sheet's button intents and turns them into one-time navigation
 * states. Creating the model records, through the preferences data store, that the intro was seen.
 * The primary tap logs analytics and asks for the preferences screen. The secondary tap logs
 * analytics, stores English as the translation preference in a coroutine, and then dispatches
 * dismissal on the main context.
 */
package com.garvotia.driver.translation.translationIntro

import com.garvotia.driver.analytics.LangugageSupportAnalyticsHelper
import com.garvotia.driver.neon.account.screens.languageTranslation.TranslationPreferencesDataStore
import com.garvotia.driver.translation.translationIntro.TranslationIntroStates.NavAction
import com.garvotia.driver.translation.translationIntro.TranslationIntroStates.TranslationIntroState
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.util.SynchronizedValueMap

import javax.inject.Inject

class TranslationIntroModel @Inject constructor(
    internal val languageTranslationPreference: SynchronizedValueMap.LanguageTranslationPreference,
    private val langugageSupportAnalyticsHelper: LangugageSupportAnalyticsHelper,
    private val translationPreferencesDataStore: TranslationPreferencesDataStore
) : BaseModel<TranslationIntroIntents, TranslationIntroStates>() {

    /**
     * Runs once per model instance, so the seen-time is written when the model is created, before
     * any tap.
     */
    init {
        launch { translationPreferencesDataStore.setLastTranslationIntroSeenTime() }
    }

    /**
     * The when has one branch for each of the two intents in the sealed class.
     */
    override fun publish(intent: TranslationIntroIntents) {
        when (intent) {
            TranslationIntroIntents.OnPrimaryActionButtonTappedIntent -> onPrimaryActionButtonTapped()
            TranslationIntroIntents.OnSecondaryActionButtonTappedIntent -> onSecondaryActionButtonTapped()
        }
    }

    private fun onPrimaryActionButtonTapped() {
        langugageSupportAnalyticsHelper.logChooseLanguageTranslationSheet()
        // Dispatched immediately, unlike the dismiss path, because no preference write has to come
        // first.
        dispatchStates(showTranslationPreferencesState)
    }

    private fun onSecondaryActionButtonTapped() {
        langugageSupportAnalyticsHelper.logLaterTranslationSheet()
        launch {
            // put runs before the dismiss dispatch inside the same coroutine, so the sheet closes
            // only after the English preference call returns.
            languageTranslationPreference.put("en")

            // The state is dispatched through mainContext, since render performs navigation and
            // dismissal on the view.
            mainContext {
                dispatchStates(dismissState)
            }
        }
    }

    /**
     * Each read builds a new state with a fresh one-time payload, so an action delivered earlier
     * is never reused.
     */
    val dismissState: TranslationIntroState
        get() = TranslationIntroState(
            MviMessage.packageOneTimePayload(NavAction.DISMISS)
        )

    val showTranslationPreferencesState: TranslationIntroState
        get() = TranslationIntroState(
            MviMessage.packageOneTimePayload(NavAction.SHOW_TRANSLATION_PREFERENCES)
        )
}
