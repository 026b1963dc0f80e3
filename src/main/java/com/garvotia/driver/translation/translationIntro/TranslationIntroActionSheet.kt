/*
 * Hosts the translation intro bottom sheet. It draws TranslationIntroScreen in a themed Compose
 * view and forwards the screen's intents to TranslationIntroModel. It then reacts to each rendered
 * state by taking that state's one-time navigation action. Dismissal and the deep link to
 * translation preferences both start in render, so they happen only after the model dispatches a
 * state that carries the matching action.
 */
package com.garvotia.driver.translation.translationIntro

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvotia.driver.R
import com.garvotia.driver.neon.MviDaggerBottomSheetFragment
import com.garvotia.driver.translation.translationIntro.TranslationIntroStates.NavAction
import com.garvotia.driver.translation.translationIntro.TranslationIntroStates.TranslationIntroState
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener

import javax.inject.Inject

import kotlin.reflect.KClass

class TranslationIntroActionSheet :
    MviDaggerBottomSheetFragment<
        TranslationIntroState,
        TranslationIntroIntents
        >(),
    ComposeIntentListener<TranslationIntroIntents> {

    // Injected before use, and returned as the MVI model, so publishIntent and render both talk to
    // the same instance.
    @Inject
    lateinit var translationIntroModel: TranslationIntroModel

    override val stateType: KClass<TranslationIntroState>
        get() = TranslationIntroState::class
    override val model: TranslationIntroModel
        get() = translationIntroModel

    // Makes the sheet open fully expanded rather than in whatever state the bottom sheet behavior
    // would otherwise start in.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            // The container is looked up inside the show listener, after the dialog's views are in
            // place; when it is not found, expansion is skipped.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContext().ThemedComposeView {
            TranslationIntroScreen(this)
        }
    }

    // Does no handling of its own and passes every intent straight to the injected model.
    override fun publishIntent(intent: TranslationIntroIntents) {
        translationIntroModel.publish(intent)
    }

    override fun render(state: TranslationIntroState) {
        // The action comes out through deliver() and is ignored when null, so states without a
        // pending action cause no navigation.
        val navAction = state.navAction?.deliver()
        navAction?.let {
            when (navAction) {
                NavAction.DISMISS -> dismiss()
                NavAction.SHOW_TRANSLATION_PREFERENCES -> showTranslationPreferences()
            }
        }
    }

    // Navigates by parsing the deep-link string into a Uri, then closes this sheet after starting
    // navigation.
    private fun showTranslationPreferences() {
        val uri = Uri.parse(DEEP_LINK_TRANSLATION_PREFERENCES)
        findNavController().navigate(uri)
        dismiss()
    }

    companion object {
        const val DEEP_LINK_TRANSLATION_PREFERENCES = "ghd://translation_preferences"
    }
}
