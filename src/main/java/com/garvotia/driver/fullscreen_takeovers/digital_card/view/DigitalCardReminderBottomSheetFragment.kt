/*
 * Shows the digital card reminder as a bottom sheet without a dimmed background, with a Compose
 * screen backed by the injected model. The fragment passes itself to the screen as its listener.
 * The model's states come back through render, which acts on any navigation action in them. Adding
 * a card closes the sheet and then starts DigitalCardActivity. Choosing later only closes the
 * sheet.
 */
package com.garvotia.driver.fullscreen_takeovers.digital_card.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvotia.driver.analytics.DigitalCardAnalyticsHelper
import com.garvotia.driver.fullscreen_takeovers.digital_card.intent.DigitalCardReminderIntent
import com.garvotia.driver.fullscreen_takeovers.digital_card.model.DigitalCardReminderModel
import com.garvotia.driver.fullscreen_takeovers.digital_card.model.DigitalCardReminderState
import com.garvotia.driver.fullscreen_takeovers.digital_card.model.DigitalCardReminderUiState
import com.garvotia.driver.fullscreen_takeovers.digital_card.model.NavAction
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.MviDaggerComposeBottomSheetFragment
import com.garvotia.driver.neon.account.driverCard.digitalCard.view.DigitalCardActivity
import com.garvotia.localbookbook.ThemedComposeView

import javax.inject.Inject

import kotlin.reflect.KClass

class DigitalCardReminderBottomSheetFragment
: MviDaggerComposeBottomSheetFragment<DigitalCardReminderState, DigitalCardReminderIntent, DigitalCardReminderUiState>(
    dimBackground = false
) {

    // The model property returns this field, so injection must finish before the base class reads
    // model. Otherwise the lateinit access throws.
    @Inject
    lateinit var viewModel: DigitalCardReminderModel

    @Inject
    lateinit var digitalCardAnalyticsHelper: DigitalCardAnalyticsHelper

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().ThemedComposeView {
            // The screen gets this fragment as its listener for button taps.
            DigitalCardReminderScreen(uiState = mutableUiState, listener = this)
        }

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: DigitalCardReminderUiState get() = DigitalCardReminderUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val model: DigitalCardReminderModel get() = viewModel

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<DigitalCardReminderState> get() = DigitalCardReminderState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, not only the first, so coming back to the sheet
        // logs another one.
        digitalCardAnalyticsHelper.logDigitalCardNagScreenview()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: DigitalCardReminderState) {
        super.render(state)
        // The action is read through deliver(). If navAction is null, or deliver() returns null,
        // nothing is navigated and the sheet stays as it is.
        state.navAction?.deliver()?.let { navAction ->
            when (navAction) {
                NavAction.ADD_CARD -> {
                    navigateToAddCard()
                }
                NavAction.DISMISS -> {
                    dismiss()
                    return
                }
            }
        }

    }

    private fun navigateToAddCard() {
        // The sheet is dismissed before the activity starts. If the fragment has no activity, only
        // the dismiss happens.
        dismiss()
        activity?.let {
            it.startActivity(Intent(it, DigitalCardActivity::class.java))
        }
    }
}
