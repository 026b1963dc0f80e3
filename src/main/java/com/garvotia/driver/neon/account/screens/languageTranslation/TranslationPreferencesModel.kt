/*
 * Runs the translation-language preference screen as an MVI model: publish routes each intent to a
 * handler, and handlers dispatch full state snapshots back. Selecting a language whose model is
 * already downloaded saves it at once, otherwise a confirmation dialog is requested; confirming
 * downloads the model and then saves, or requests a retry dialog on failure. selectedLanguageTag
 * holds the pending choice across selection, confirmation and cancellation, while
 * preferredLanguageTag holds the saved one shown by every built state.
 */
package com.garvotia.driver.neon.account.screens.languageTranslation

import com.garvotia.driver.analytics.LangugageSupportAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.TranslationHelper
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.util.SynchronizedValueMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TranslationPreferencesModel constructor(
    private val translationHelper: TranslationHelper,
    private val languageTranslationPreference: SynchronizedValueMap.LanguageTranslationPreference,
    private val languageSupportAnalyticsHelper: LangugageSupportAnalyticsHelper
) : BaseModel<
        TranslationPreferencesIntents,
        TranslationPreferencesStates.TranslationPreferencesState
        >(), CoroutineScope {

    // Pending choice awaiting save; cleared only by cancelling the dialog.
    private var selectedLanguageTag: String? = null
    var job: CompletableJob = Job()
    // Stays "en" until the asynchronous read started during init delivers the stored value.
    private var preferredLanguageTag: String = "en"
    var languageMap: LinkedHashMap<String, String> = LinkedHashMap()

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: TranslationPreferencesIntents) {
        when (intent) {
            is TranslationPreferencesIntents.InitIntent -> initTranslationPreferences()
            is TranslationPreferencesIntents.OnLanguageSelectedIntent -> onLanguageSelected(intent.languageTag)
            is TranslationPreferencesIntents.OnConfirmationIntent -> onConfirmation()
            is TranslationPreferencesIntents.OnDialogCancelledIntent -> onDialogCancelled()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initTranslationPreferences() {
        dispatchStates(
            getInitialLoadingState()
        )
        // Until InitIntent runs, every state built here carries an empty language map.
        languageMap = TranslationHelper.translationLanguageMap

        // The callback replaces the placeholder tag and dispatches a state with loading false,
        // ending the initial loading state sent just above.
        languageTranslationPreference.getAsync("en") {
            preferredLanguageTag = it
            dispatchStates(
                getTranslationPreferencesState()
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onConfirmation() {
        dispatchStates(
            getLoadingState()
        )
        // Copied to a local so the null check and the download use the tag seen at confirmation.
        val languageTag = selectedLanguageTag
        if (languageTag != null) {
            launch {
                try {
                    // download is noop operation if it has already downloaded.
                    translationHelper.downloadModelIfNeeded(languageTag)
                    // setLanguagePreference reads the field again, so a cancel that lands before
                    // this call leaves the preference unsaved.
                    mainContext {
                        setLanguagePreference()
                    }
                } catch (exception: Exception) {
                    mainContext {
                        dispatchStates(
                            getShowRetryDialogState()
                        )
                    }
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onDialogCancelled() {
        // With the pending tag cleared, a later setLanguagePreference call does nothing.
        selectedLanguageTag = null
        dispatchStates(
            getTranslationPreferencesState()
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onLanguageSelected(languageTag: String) {
        selectedLanguageTag = languageTag

        launch {
            // For example, choosing a tag whose model is present saves it directly, with no dialog
            // and no loading state.
            if (translationHelper.isLanguageModelDownloaded(languageTag)) {
                mainContext {
                    setLanguagePreference()
                }
            } else {
                mainContext {
                    dispatchStates(
                        getShowConfirmationDialogState()
                    )
                }
            }
        }
    }

    // Acts only while a pending tag exists: it stores the tag, logs it, then updates
    // preferredLanguageTag before dispatching so the new state shows the saved choice.
    private fun setLanguagePreference() {
        selectedLanguageTag?.let {
            languageTranslationPreference.put(it)
            languageSupportAnalyticsHelper.logLanguagePreference(it)
            preferredLanguageTag = it
            dispatchStates(
                getTranslationPreferencesState()
            )
        }
    }

    // Every launch in this model runs on Dispatchers.IO, with a fresh context built on each
    // access.
    override val coroutineContext: CoroutineContext get() = CoroutineScope(Dispatchers.IO).coroutineContext

    // Shared by the plain, retry and confirmation states, all with loading false.
    fun getUiState() =
        TranslationPreferencesStates.TranslationPreferencesUiState(
            loading = false,
            availableLanguages = languageMap,
            selectedLanguage = preferredLanguageTag
        )

    fun getTranslationPreferencesState() =
        TranslationPreferencesStates.TranslationPreferencesState(
            uiState = getUiState()
        )

    // The dialog request travels in navAction beside the unchanged ui state.
    fun getShowRetryDialogState() =
        TranslationPreferencesStates.TranslationPreferencesState(
            uiState = getUiState(),
            navAction = MviMessage.packageOneTimePayload(
                TranslationPreferencesStates.NavAction.SHOW_RETRY_DIALOG
            )
        )

    fun getShowConfirmationDialogState() =
        TranslationPreferencesStates.TranslationPreferencesState(
            uiState = getUiState(),
            navAction = MviMessage.packageOneTimePayload(
                TranslationPreferencesStates.NavAction.SHOW_CONFIRMATION_DIALOG
            )
        )

    // Unlike the initial loading state, this one keeps the language list and current selection
    // visible while loading.
    fun getLoadingState() =
        TranslationPreferencesStates.TranslationPreferencesState(
            uiState = TranslationPreferencesStates.TranslationPreferencesUiState(
                loading = true,
                availableLanguages = languageMap,
                selectedLanguage = preferredLanguageTag
            )
        )

    fun getInitialLoadingState() =
        TranslationPreferencesStates.TranslationPreferencesState(
            uiState = TranslationPreferencesStates.TranslationPreferencesUiState(
                loading = true
            )
        )
}
