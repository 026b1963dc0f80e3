/*
 * Hosts the chosen-name screen as a Compose view and turns navigation actions in each state into a
 * care phone dialog or a chat request. Every state passes through render, which calls the base
 * render first and then reads navAction: CALL_CARE opens a confirm dialog leading to a call
 * dialog, and CHAT_CARE asks ChatController for a chat. Analytics are logged on resume, on back
 * navigation and on call confirm or cancel.
 */
package com.garvotia.driver.neon.account.personalinfov2.chosenName.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvotia.driver.R
import com.garvotia.driver.analytics.NeonChosenNameAnalyticsHelper
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper
import com.garvotia.driver.chat.ChatController
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.personalinfov2.chosenName.intent.ChosenNameIntent
import com.garvotia.driver.neon.account.personalinfov2.chosenName.model.ChosenNameStateV2
import com.garvotia.driver.neon.account.personalinfov2.chosenName.model.ChosenNameUiState
import com.garvotia.driver.neon.account.personalinfov2.chosenName.model.ChosenNameViewModelV2
import com.garvotia.driver.neon.account.personalinfov2.chosenName.model.NavAction
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.views.GHDialog
import com.garvotia.localbookbook.ThemedComposeView

import kotlin.reflect.KClass

class ChosenNameFragmentV2 : MviDaggerComposeFragment<ChosenNameStateV2, ChosenNameIntent, ChosenNameUiState>(), BackArrowListener {

    /**
     * Backs model; as lateinit, reading it or any helper below before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ChosenNameViewModelV2

    lateinit var callCareHelper: CallCareHelper

    lateinit var chatController: ChatController

    lateinit var chosenNameAnalyticsHelper: NeonChosenNameAnalyticsHelper

    lateinit var phoneCallAnalyticsHelper: PhoneCallAnalyticsHelper

    /**
     * These getters recompute on each read: model returns the current viewModel and initialUiState
     * builds a new ChosenNameUiState every time.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val model: ChosenNameViewModelV2 get() = viewModel

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: ChosenNameUiState get() = ChosenNameUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<ChosenNameStateV2> get() = ChosenNameStateV2::class

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: ChosenNameStateV2) {
        // The base render runs first; navigation below acts only when navAction and its deliver()
        // result are both non-null.
        super.render(state)

        state.navAction?.deliver()?.let {
            when (it) {
                NavAction.CALL_CARE -> showCallDialog()
                NavAction.CHAT_CARE -> showChat()
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity. The message shows the decorated number,
     * while the call itself uses the plain number.
     */
    private fun showCallDialog() {
        activity?.let { activity ->
            GHDialog.Builder(activity)
                .setTitle(R.string.call_driver_care)
                .setMessage(callCareHelper.getDeliverySupportPhoneNumberDecorated())
                .setPositiveButton(R.string.call) { _: DialogInterface?, _: Int ->
                    DialogHelper.showCallDialog(
                        activity,
                        activity.getString(R.string.call_driver_care),
                        callCareHelper.getDeliverySupportPhoneNumber()
                    ) {
                        // Runs from DialogHelper's callback with an empty first argument and the
                        // "Chosen Name" label.
                        phoneCallAnalyticsHelper.logDispatchCall("", "Chosen Name", false)
                    }
                }
                .setNeutralButton(R.string.cancel) { _: DialogInterface?, _: Int ->
                    phoneCallAnalyticsHelper.logDispatchCallCancel()
                }
                .show()
        }
    }

    private fun showChat() {
        // Skipped when detached; the empty string and "ChosenNameFragment" pass to requestChat
        // unchanged.
        activity?.let {
            chatController.requestChat(it, R.string.screen_title_chosen_name, "", "ChosenNameFragment")
        }
    }

    /**
     * Logs the back click and returns false without consulting the superclass, unlike
     * onBackNavigation, which returns the base result.
     */
    override fun onBackArrowSelected(): Boolean {
        chosenNameAnalyticsHelper.logBackNavigationClicked()
        return false
    }

    override fun onBackNavigation(): Boolean {
        chosenNameAnalyticsHelper.logBackNavigationClicked()
        return super.onBackNavigation()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContext().ThemedComposeView {
            ChosenNameScreen(mutableUiState, this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Logged after super.onResume, so every resume, not only the first, records a screen view.
        chosenNameAnalyticsHelper.logScreenView()
    }
}
