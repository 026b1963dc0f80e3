/*
 * Hosts the translation preferences screen as a Compose view and links it to
 * TranslationPreferencesModel. User actions go to the model as intents: InitIntent once the view
 * exists, and confirm or cancel intents from the dialog callbacks. States come back through
 * render, where a navAction chooses which of two dialogs to show. translationPreferencesModel must
 * be assigned before the view is created, because model, onViewCreated and the dialog callbacks
 * all read it.
 */
package com.garvotia.driver.neon.account.screens.languageTranslation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.screens.languageTranslation.TranslationPreferencesStates.NavAction.SHOW_CONFIRMATION_DIALOG
import com.garvotia.driver.neon.account.screens.languageTranslation.TranslationPreferencesStates.NavAction.SHOW_RETRY_DIALOG
import com.garvotia.driver.neon.account.screens.languageTranslation.TranslationPreferencesStates.TranslationPreferencesState
import com.garvotia.driver.neon.account.screens.languageTranslation.TranslationPreferencesStates.TranslationPreferencesUiState
import com.garvotia.localbookbook.ThemedComposeView

import kotlin.reflect.KClass

class TranslationPreferencesFragment :
    MviDaggerComposeFragment<TranslationPreferencesState, TranslationPreferencesIntents, TranslationPreferencesUiState>(),
    CookbookSimpleDialog.DialogListener {

    /**
     * Has no initializer, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var translationPreferencesModel: TranslationPreferencesModel

    override val stateType: KClass<TranslationPreferencesState> get() = TranslationPreferencesState::class

    override val model: TranslationPreferencesModel get() = translationPreferencesModel

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is sent on every view creation, not once per fragment, so a view rebuilt after
        // returning from the back stack publishes InitIntent again.
        translationPreferencesModel.publish(TranslationPreferencesIntents.InitIntent)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Because of context?, the title is null when there is no context, while requireContext on
        // the next line throws in that case.
        setTitle(context?.getString(R.string.app_settings_translation_preferences_title))
        return requireContext().ThemedComposeView {
            TranslationPreferencesScreen(
                uiState = mutableUiState,
                listener = this
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
    }

    override fun render(state: TranslationPreferencesState) {
        super.render(state)
        // When deliver() returns null, no dialog is shown for this state.
        state.navAction?.deliver()?.let { navEvent ->
            when (navEvent) {
                SHOW_CONFIRMATION_DIALOG -> showDownloadConfirmationDialog()
                SHOW_RETRY_DIALOG -> showRetryDownloadDialog()
            }
        }
    }

    /**
     * Both dialog builders are skipped when the fragment has no context, so a state rendered while
     * detached shows nothing.
     */
    private fun showDownloadConfirmationDialog() {
        context?.let {
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.translation_preferences_confirm_download_dialog_title))
                .setMessage(getString(R.string.translation_preferences_confirm_download_dialog_body))
                .setPositiveButton(R.string.translation_preferences_confirm_download_dialog_positive_button)
                .setNegativeButton(R.string.cancel)
                .create()
                .show(childFragmentManager, DIALOG_TAG_CONFIRM_DOWNLOAD)
        }
    }

    private fun showRetryDownloadDialog() {
        context?.let {
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.translation_preferences_retry_download_dialog_title))
                .setMessage(getString(R.string.translation_preferences_retry_download_dialog_body))
                .setPositiveButton(R.string.retry)
                .setNegativeButton(R.string.cancel)
                .create()
                .show(childFragmentManager, DIALOG_TAG_RETRY_DOWNLOAD)
        }
    }

    /**
     * The getter builds a new TranslationPreferencesUiState on each read.
     */
    override val initialUiState: TranslationPreferencesUiState get() = TranslationPreferencesUiState()

    /**
     * Both dialogs use this handler and openTag is not checked, so cancelling either one publishes
     * the same intent.
     */
    override fun onNegativeClicked(extras: Bundle?, openTag: String?) {
        translationPreferencesModel.publish(TranslationPreferencesIntents.OnDialogCancelledIntent)
    }

    /**
     * As with cancel, the confirm-download and Retry buttons both publish OnConfirmationIntent,
     * because extras and openTag are ignored.
     */
    override fun onPositiveClicked(extras: Bundle?, openTag: String?) {
        translationPreferencesModel.publish(TranslationPreferencesIntents.OnConfirmationIntent)
    }

    companion object {
        /**
         * These distinct tags are passed to show() on childFragmentManager and tell the two
         * dialogs apart there.
         */
        private const val DIALOG_TAG_CONFIRM_DOWNLOAD = "translation_prefs_confirm_download"
        private const val DIALOG_TAG_RETRY_DOWNLOAD = "translation_prefs_retry_download"
    }
}
